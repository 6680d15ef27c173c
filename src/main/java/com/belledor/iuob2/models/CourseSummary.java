/*
 * Row item for one course, showing its code and title on the two lines of the platform's two-line
 * list layout. It also carries the sections Gson fills from the server reply, which the sections
 * screen reads.
 */
package com.belledor.iuob2.models;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.iuob2.features.schedule_builder.CourseSection;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class CourseSummary extends AbstractItem<CourseSummary, RecyclerView.ViewHolder> {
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
    public RecyclerView.ViewHolder getViewHolder(View v) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(v) {};
    }

    @Override
    public int getLayoutRes() {
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(courseCode);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(courseTitle);
    }
}
