/*
 * Shows the sections of one course, taken from the JSON that newInstance stores in the arguments
 * rather than from a new server request. The view, its list and its adapter are built once and
 * kept in the binding, so a later onCreateView returns the same rows. The shared toolbar gets this
 * screen's title, the course code, each time it resumes.
 */
package com.belledor.iuob2.features.semester_schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belledor.iuob2.app.BaseFragment;
import com.belledor.iuob2.features.schedule_builder.CourseSection;
import com.belledor.iuob2.models.CourseSummary;
import com.google.gson.Gson;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;

import databinding.FragmentCoursesBinding;

public class SectionsFragment extends BaseFragment {

    private FragmentCoursesBinding binding;

    /**
     * The framework recreates fragments through this public no-argument constructor, so all input
     * must come from the arguments set in newInstance.
     */
    public SectionsFragment() {
    }

    public static SectionsFragment newInstance(CourseSummary course) {
        SectionsFragment fragment = new SectionsFragment();
        Bundle args = new Bundle();
        // The course code becomes the toolbar title that BaseFragment reads back from "TITLE".
        args.putString("TITLE", course.getCourseCode());
        // The course goes into the arguments as JSON under "COURSE", with its sections.
        args.putString("COURSE", new Gson().toJson(course, CourseSummary.class));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When the screen returns from the back stack its view is asked for again; reusing the
        // kept binding returns the same list and adapter instead of a fresh one.
        if (this.binding == null) {
            binding = FragmentCoursesBinding.inflate(inflater, container, false);
            FastItemAdapter<CourseSection> adapter = new FastItemAdapter<>();
            // A tap on a row toggles its selection through the selection extension.
            adapter.withEventHook(new CourseSection.SectionItemFactory());
            adapter.addExtension(new SelectExtension(adapter));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            // The divider follows the layout manager's orientation, vertical here, so it sits
            // between rows.
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), layoutManager.getOrientation()));
            // The arguments are decoded again with Gson, so the rows are exactly the sections the
            // tapped course held when it was opened.
            adapter.setNewList(new Gson().fromJson(requireArguments().getString("COURSE"), CourseSummary.class).getSections());
            binding.recyclerView.setAdapter(adapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is shared by every screen, so the title is set each time this one becomes
        // visible, including after Back returns to it.
        toolbar.setTitle(title);
    }
}
