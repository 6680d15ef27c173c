/*
 * Lists the courses for one course prefix, search text being matched against course code or title.
 * newInstance puts the prefix into the arguments as JSON together with a TITLE. On the first
 * onCreateView, setupViews decodes the prefix and builds the adapter, click handler and filter.
 * onViewCreated fetches courses only while the list is empty, and a pull to refresh fetches them
 * again. Tapping a course opens SectionsFragment for it. The binding and adapter are kept for the
 * fragment's lifetime, so a recreated view shows the loaded list.
 */
package com.belledor.iuob2.features.semester_schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;
import api.CoursesApi;

import com.belledor.iuob2.app.BaseFragment;
import com.belledor.iuob2.models.CourseSummary;
import com.belledor.iuob2.models.CoursePrefix;
import com.belledor.iuob2.models.ApiResponse;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import databinding.FragmentCoursesBinding;

import java.util.List;

import logging.Logger;

import res.Ids;
import res.Menus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesFragment extends BaseFragment {

    /**
     * Created once and reused when the view is recreated, so setupViews runs only once.
     */
    private FragmentCoursesBinding binding;
    private FastItemAdapter<CourseSummary> adapter;
    /**
     * Decoded from the arguments; it supplies the year, semester and name for each request.
     */
    private CoursePrefix prefix;

    private void setupViews() {
        // requireArguments throws if no arguments were set, so the fragment has to come from
        // newInstance.
        prefix = new Gson().fromJson(requireArguments().getString("COURSE_PREFIX"), CoursePrefix.class);
        adapter = new FastItemAdapter<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), layoutManager.getOrientation()));
        binding.recyclerView.getSwipeToRefresh().setEnabled(true);
        binding.recyclerView.getSwipeToRefresh().setColorSchemeColors(resolveColor(android.R.attr.colorPrimary), resolveColor(android.R.attr.colorAccent), resolveColor(android.R.attr.colorPrimaryDark));
        binding.recyclerView.getSwipeToRefresh().setOnRefreshListener(this::refreshCourses);
        adapter.withOnClickListener(this::onCourseSelected);
        // matchesQuery judges each course against the search text.
        adapter.getItemFilter().withFilterPredicate((item, constraint) -> matchesQuery(item, constraint));
    }

    private void refreshCourses() {
        loadCourses(this.prefix);
    }

    /**
     * Returning true marks the click as handled.
     */
    private boolean onCourseSelected(View v, IAdapter<CourseSummary> itemAdapter, CourseSummary item, int position) {
        openFragment(SectionsFragment.newInstance(item));
        return true;
    }

    /**
     * A null constraint matches every course. Otherwise the match is a case-insensitive substring
     * search on code or title, so "math" matches a code such as "MATH101".
     */
    private static boolean matchesQuery(CourseSummary item, CharSequence constraint) {
        if (constraint == null) return true;

        String lowerCaseConstraint = constraint.toString().toLowerCase();
        return item.getCourseCode().toLowerCase().contains(lowerCaseConstraint)
                || item.getCourseTitle().toLowerCase().contains(lowerCaseConstraint);
    }

    public CoursesFragment() {
    }

    public static CoursesFragment newInstance(CoursePrefix prefix) {
        CoursesFragment fragment = new CoursesFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", prefix.getName());
        // The prefix is stored as a JSON string, and setupViews turns it back into an object.
        args.putString("COURSE_PREFIX", new Gson().toJson(prefix, CoursePrefix.class));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(Menus.menu_search, menu);
        MenuItem searchItem = menu.findItem(Ids.action_search);
        // The semester item is hidden because the prefix already fixes the year and semester.
        MenuItem semesterItem = menu.findItem(Ids.action_semesters);
        semesterItem.setVisible(false);
        SearchView searchView = (SearchView) searchItem.getActionView();
        Logger.debug(searchView);
        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    Logger.debug(query);
                    // The list is filtered both on submit and on every keystroke.
                    adapter.filter(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    Logger.debug(newText);
                    adapter.filter(newText);
                    return true;
                }
            });
        }
    }

    public void loadCourses(CoursePrefix p) {
            // Only a body with code 200 fills the list; the refresh spinner stops on any reply or
            // failure.
            ApiClient.create(CoursesApi.class).getCourses(p.getYear(), p.getSemester(), p.getName()).enqueue(new Callback<ApiResponse<List<CourseSummary>>>() {
                @Override
                public void onResponse(Call<ApiResponse<List<CourseSummary>>> call, Response<ApiResponse<List<CourseSummary>>> response) {
                    ApiResponse<List<CourseSummary>> data = response.body();
                    // A null body, for example from an error status, leaves the current list
                    // untouched.
                    if (data != null && data.getCode() == 200) {
                        adapter.setNewList(data.getData());
                        // The adapter is attached only after the first successful load, so the
                        // list stays empty until then.
                        if (binding.recyclerView.getAdapter() == null)
                            binding.recyclerView.setAdapter(adapter);
                    }
                    binding.recyclerView.getSwipeToRefresh().setRefreshing(false);
                }

                @Override
                public void onFailure(Call<ApiResponse<List<CourseSummary>>> call, Throwable t) {
                    binding.recyclerView.getSwipeToRefresh().setRefreshing(false);
                    Logger.error(t, "error accord while fetching data");
                }
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Keeping the existing binding preserves the loaded list and its listeners when the view
        // is recreated.
        if (this.binding == null) {
            binding = FragmentCoursesBinding.inflate(inflater, container, false);
            setupViews();
        }
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar title is set again on every resume.
        toolbar.setTitle(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches only when there are no items yet, so coming back to an already filled list sends
        // no new request.
        if (adapter.getAdapterItems().size() == 0) {

                loadCourses(prefix);

        }
    }
}
