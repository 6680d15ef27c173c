package api;

import bc.b_2;

import com.belledor.iuob2.models.ApiResponse;
import com.belledor.iuob2.models.Semester;

import java.util.List;

import retrofit2.http.GET;

public interface SemestersApi {
    @GET("semesters")
    b_2<ApiResponse<List<Semester>>> getSemesters();
}
