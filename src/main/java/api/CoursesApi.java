/*
 * Declares the two course lookups sent to the server: the prefix names offered in one year and
 * semester, and the course summaries under one prefix in that term.
 */
package api;

import com.belledor.iuob2.models.ApiResponse;
import com.belledor.iuob2.models.CourseSummary;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoursesApi {
    @GET("prefixes")
    Call<ApiResponse<List<String>>> getPrefixes(@Query("year") int year, @Query("semester") int semester);

    @GET("courses")
    Call<ApiResponse<List<CourseSummary>>> getCourses(@Query("year") int year, @Query("semester") int semester, @Query("prefix") String prefix);
}
