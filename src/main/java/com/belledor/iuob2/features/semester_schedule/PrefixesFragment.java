/*
 * Lists the course prefixes of a semester, matched against search text by name. loadSemesters
 * fetches the semester list, takes the last entry as the selected semester and calls loadPrefixes
 * for it. It also invalidates the options menu, so onPrepareOptionsMenu rebuilds the semester
 * submenu. Picking a semester or pulling to refresh reloads the prefixes, and a reply for a
 * semester no longer selected is ignored. Tapping a prefix opens CoursesFragment. The loading view
 * appears while semesters load and disappears when prefixes arrive or a request fails.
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
import api.SemestersApi;

import com.belledor.iuob2.app.BaseFragment;
import com.belledor.iuob2.models.ApiResponse;
import com.belledor.iuob2.models.CoursePrefix;
import com.belledor.iuob2.models.Semester;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import databinding.FragmentPrefixesBinding;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import navigation.Screen;

import res.Ids;
import res.Menus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrefixesFragment extends BaseFragment {

    private FragmentPrefixesBinding binding;
    /**
     * Starts empty and is replaced by the server's list; the submenu is built from it.
     */
    private List<Semester> semesters;
    private List<CoursePrefix> prefixes;
    /**
     * Stays null until semesters arrive. onRefresh, onResume and the loadPrefixes reply check all
     * depend on it.
     */
    private Semester selectedSemester;
    private FastItemAdapter<CoursePrefix> adapter;

    private void setupViews() {
        // Starting with empty lists lets onPrepareOptionsMenu run before any data arrives.
        semesters = new ArrayList<>();
        prefixes = new ArrayList<>();
        adapter = new FastItemAdapter<>();
        adapter.getItemFilter().withFilterPredicate((item, constraint) -> matchesPrefix(item, constraint));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), layoutManager.getOrientation()));
        binding.recyclerView.getSwipeToRefresh().setEnabled(true);
        binding.recyclerView.getSwipeToRefresh().setColorSchemeColors(resolveColor(android.R.attr.colorPrimary), resolveColor(android.R.attr.colorAccent), resolveColor(android.R.attr.colorPrimaryDark));
        binding.recyclerView.getSwipeToRefresh().setOnRefreshListener(this::onRefresh);
        adapter.withOnClickListener(this::onPrefixSelected);
        // The adapter is attached at once with an empty list; later replies swap in new lists.
        adapter.setNewList(prefixes);
        binding.recyclerView.setAdapter(adapter);
        // Runs only when the binding is first created, so semesters are fetched once per fragment.
        loadSemesters();
    }

    /**
     * A null constraint matches every prefix; otherwise the prefix name is searched
     * case-insensitively for the text.
     */
    private static boolean matchesPrefix(CoursePrefix item, CharSequence constraint) {
        if (constraint == null) return true;

        String lowerCaseConstraint = constraint.toString().toLowerCase();
        return item.getName().toLowerCase().contains(lowerCaseConstraint);
    }

    private boolean onPrefixSelected(View v, IAdapter<CoursePrefix> itemAdapter, CoursePrefix item, int position) {
        openFragment(CoursesFragment.newInstance(item));
        // Returning false reports the click as not consumed to the adapter.
        return false;
    }

    private boolean onSemesterSelected(Semester s, MenuItem i) {
        // The selection is updated before the request, so its reply passes the current-semester
        // check in loadPrefixes.
        selectedSemester = s;
        this.toolbar.setTitle(selectedSemester.getTitle());
        loadPrefixes(selectedSemester.getYear(), selectedSemester.getSemester());
        return true;
    }

    public PrefixesFragment() {
    }

    public static PrefixesFragment newInstance() {
        PrefixesFragment fragment = new PrefixesFragment();
        Bundle args = new Bundle();
        // The title comes from the Screen enum's string form.
        args.putString("TITLE", Screen.SEMESTER_SCHEDULE.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(Menus.menu_search, menu);
        MenuItem searchItem = menu.findItem(Ids.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        Logger.debug(searchView);
        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    Logger.debug(query);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (this.binding == null) {
            binding = FragmentPrefixesBinding.inflate(inflater, container, false);
            setupViews();
        }
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * On success the loading view stays up for loadPrefixes to hide.
     */
    public void loadSemesters() {
        binding.loadingView.setVisibility(View.VISIBLE);
        ApiClient.create(SemestersApi.class).getSemesters().enqueue(new Callback<ApiResponse<List<Semester>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<Semester>>> call, Response<ApiResponse<List<Semester>>> response) {
                ApiResponse<List<Semester>> data = response.body();
                if (data != null && data.getCode() == 200) {
                    semesters = data.getData();
                    // The reply can arrive after the fragment has been detached, so calls that
                    // need the activity are guarded.
                    if (isAdded()) {
                        // Invalidating makes onPrepareOptionsMenu rebuild the submenu from the new
                        // semesters.
                        requireActivity().invalidateOptionsMenu();
                    }
                    if (semesters.size() > 0) {
                        // Takes the last entry of the list; with three semesters, index 2 is
                        // chosen.
                        selectedSemester = data.getData().get(data.getData().size() - 1);
                        if (isAdded()) {
                            toolbar.setTitle(selectedSemester.getTitle());
                        }
                        loadPrefixes(selectedSemester.getYear(), selectedSemester.getSemester());
                    }
                }

            }

            @Override
            public void onFailure(Call<ApiResponse<List<Semester>>> call, Throwable t) {
                binding.loadingView.setVisibility(View.GONE);
                Logger.error(t, "error accord while fetching data");
            }
        });
    }

    public void loadPrefixes(int year, int semester) {
            ApiClient.create(CoursesApi.class).getPrefixes(year, semester).enqueue(new Callback<ApiResponse<List<String>>>() {
                @Override
                public void onResponse(Call<ApiResponse<List<String>>> call, Response<ApiResponse<List<String>>> response) {
                    ApiResponse<List<String>> data = response.body();
                    // A reply for a semester no longer selected is dropped; an empty list replaces the
                    // old one too.
                    if (data != null && data.getCode() == 200 && year == selectedSemester.getYear() && semester == selectedSemester.getSemester()) {
                        // Turns the names into CoursePrefix items carrying the requested year and
                        // semester.
                        prefixes = CoursePrefix.fromNames(data.getData(), year, semester);
                        binding.loadingView.setVisibility(View.GONE);
                        adapter.setNewList(prefixes);
                    }
                    binding.recyclerView.getSwipeToRefresh().setRefreshing(false);
                }

                @Override
                public void onFailure(Call<ApiResponse<List<String>>> call, Throwable t) {
                    // A failure also clears the loading view, so the empty list shows.
                    binding.recyclerView.getSwipeToRefresh().setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                    Logger.error(t, "error accord while fetching data");
                }
            });
    }

    public void onRefresh() {
        // Refreshing before any semester has loaded asks for the semesters again, under the
        // loading view instead of the spinner.
        if (selectedSemester == null) {
            binding.recyclerView.getSwipeToRefresh().setRefreshing(false);
            loadSemesters();
        } else {
            // The spinner is stopped by the loadPrefixes reply.
            loadPrefixes(selectedSemester.getYear(), selectedSemester.getSemester());
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(Ids.action_semesters);
        Menu subMenu = item.getSubMenu();
        // The submenu is rebuilt each time, so repeated invalidations don't add duplicate entries.
        subMenu.clear();
        for (int ii = 0; ii < semesters.size(); ii++) {
            Semester s = semesters.get(ii);
            // Each entry's id and order equal its index in semesters, and its listener captures
            // its own Semester.
            subMenu.add(Ids.action_semesters, ii, ii, s.getTitle()).setOnMenuItemClickListener((mi) -> onSemesterSelected(s, mi));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the chosen semester's title if there is one, and otherwise the fragment's title.
        if (selectedSemester != null) {
            toolbar.setTitle(selectedSemester.getTitle());
        } else {
            toolbar.setTitle(title);
        }
    }
}
