package com.belledor.iuob2.models;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.iuob2.features.schedule_builder.CourseSection;

import java.util.List;

import u6.m_2;

public class CourseSummary extends m_2<CourseSummary, RecyclerView.ViewHolder> {
    private String courseCode;
    private String courseTitle;
    private List<CourseSection> sections;

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public List<CourseSection> getSections() {
        return sections;
    }

    @Override
    public RecyclerView.ViewHolder p(View v) {
        return new RecyclerView.ViewHolder(v) {};
    }

    @Override
    public int b() {
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public void k(RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.k(holder, payloads);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(courseCode);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(courseTitle);
    }
}
