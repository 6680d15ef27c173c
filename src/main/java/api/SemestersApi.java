/*
 * Declares one request that fetches the semester list inside the server's reply envelope.
 */
package api;

import com.belledor.iuob2.models.ApiResponse;
import com.belledor.iuob2.models.Semester;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SemestersApi {
    @GET("semesters")
    Call<ApiResponse<List<Semester>>> getSemesters();
}
