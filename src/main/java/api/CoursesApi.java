package api;

import bc.b_2;

import com.belledor.iuob2.models.ApiResponse;
import com.belledor.iuob2.models.CourseSummary;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoursesApi {
    @GET("prefixes")
    b_2<ApiResponse<List<String>>> getPrefixes(@Query("year") int year, @Query("semester") int semester);

    @GET("courses")
    b_2<ApiResponse<List<CourseSummary>>> getCourses(@Query("year") int year, @Query("semester") int semester, @Query("prefix") String prefix);
}
