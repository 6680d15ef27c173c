/*
 * List row for one course prefix that also keeps the year and semester it was listed for.
 * fromNames turns the server's plain name list into these rows, and each row shows only the name
 * in the platform's one-line list layout.
 */
package com.belledor.iuob2.models;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

public class CoursePrefix extends AbstractItem<CoursePrefix, RecyclerView.ViewHolder> {
    private String name;
    private int year;
    private int semester;

    /**
     * Keeps the order of the names and copies the same year and semester onto each row; an empty
     * list gives an empty result, and a repeated name gives a repeated row.
     */
    public static List<CoursePrefix> fromNames(List<String> names, int year, int semester) {
        List<CoursePrefix> list = new ArrayList<>();
        for (String name : names) {
            CoursePrefix prefix = new CoursePrefix();
            prefix.name = name;
            prefix.year = year;
            prefix.semester = semester;
            list.add(prefix);
        }
        return list;
    }

    public String getName() {
        return name;
    }

    public int getYear() {
        return year;
    }

    public int getSemester() {
        return semester;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row needs
        // no fields since bindView looks its text view up each time.
        return new RecyclerView.ViewHolder(v) {};
    }

    @Override
    public int getLayoutRes() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(name);
    }
}
