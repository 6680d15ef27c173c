/*
 * Makes a course section both a record parsed from JSON by Gson and a row in a FastAdapter list.
 * flattenSections pulls sections out of their ScheduleCourse groups into one list, and
 * assignSections puts a list back into the groups by course id. Every section starts selected.
 * SectionItemFactory toggles selection through the adapter's SelectExtension, and bindView shows
 * the check icon from isSelected. conflictsWith compares the legacy time slots pairwise for shared
 * days and overlapping times. equals and hashCode depend only on the course id and the section
 * number.
 */
package com.belledor.iuob2.features.schedule_builder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belledor.iuob2.models.ExamSchedule;
import com.belledor.iuob2.models.Faculty;
import com.belledor.iuob2.models.TimeSlot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.select.SelectExtension;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import databinding.ItemSectionBinding;

import res.Layouts;

public class CourseSection extends AbstractItem<CourseSection, CourseSection.SectionViewHolder> {
    /**
     * The "_id" key or the alternate "id" key fills this field.
     */
    @Expose
    @SerializedName(value = "_id", alternate = "id")
    private String recordId;
    @Expose
    @SerializedName("courseId")
    private String courseId;
    @Expose
    @SerializedName("sectionNo")
    private String sectionNumber;
    @Expose
    @SerializedName("instructor")
    private String instructor;
    @Expose
    @SerializedName("examLocation")
    private String examLocation;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("year")
    private String year;
    @Expose
    @SerializedName("semester")
    private String semester;
    @Expose
    @SerializedName("timing")
    private List<TimeSlot> timing;
    @Expose
    @SerializedName("exam")
    private ExamSchedule exam;
    /**
     * bindView and conflictsWith read this list; neither of them reads timing.
     */
    @Expose
    @SerializedName("timingLegacy")
    private List<TimeSlot> timingLegacy = null;
    @Expose
    @SerializedName("faculty")
    private Faculty faculty = null;

    /**
     * mSelected and mSelectable come from AbstractItem. Gson uses this no-arg constructor, so
     * parsed sections also start selected and selectable.
     */
    public CourseSection() {
        mSelected = true;
        mSelectable = true;
    }

    /**
     * Concatenates the sections in course order. The result holds the same section objects, so
     * changing one changes the course's own list.
     */
    public static List<CourseSection> flattenSections(List<ScheduleCourse> courses) {
        List<CourseSection> sections = new ArrayList<>();

        for (ScheduleCourse course : courses) {
            sections.addAll(course.getSections());
        }
        return sections;
    }

    /**
     * Empties each course's list, then refills it from sections whose course id matches, keeping
     * their order. A section that matches no course is dropped, and a section listed twice is
     * added twice.
     */
    public static void assignSections(List<ScheduleCourse> courses, List<CourseSection> sections) {
        for (ScheduleCourse course : courses) {
            course.getSections().clear();
            for (CourseSection section : sections) {
                if (section.getCourseId().equals(course.getCourseId()))
                    course.getSections().add(section);
            }
        }
    }

    /**
     * Inclusive: equal times count as not before, so a slot ending at 10:00 and one starting at
     * 10:00 count as overlapping.
     */
    private boolean isNotBefore(Date time1, Date time2) {
        return time1.after(time2) || time1.equals(time2);
    }

    private boolean isNotAfter(Date time1, Date time2) {
        return time1.before(time2) || time1.equals(time2);
    }

    // course id hash limited to 28 bits
    public int courseIdHash(){
        // Masking clears the top four bits, so the result is never negative; for example, a
        // hashCode of -1 becomes 0x0FFFFFFF.
        return (courseId.hashCode()) & 0x0FFFFFFF;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getInstructor() {
        return instructor;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSectionNumber() {
        return sectionNumber;
    }

    public String getSemester() {
        return semester;
    }

    public String getStatus() {
        return status;
    }

    public List<TimeSlot> getTimingLegacy() {
        return timingLegacy;
    }

    @Override
    public SectionViewHolder getViewHolder(View v) {
        return new SectionViewHolder(v);
    }

    public String getYear() {
        return year;
    }

    /**
     * True when both sections share a day and their time ranges overlap,
     * or when a time cannot be parsed.
     */
    public boolean conflictsWith(CourseSection other) {
        try {
            // An "HH:mm" parse sets only the time fields, so all parsed Dates share one default
            // date and the comparisons look only at time of day.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            for (TimeSlot cst : this.timingLegacy) {
                Date cTime2Start = timeFormat.parse(cst.getStartTime());
                Date cTime2End = timeFormat.parse(cst.getEndTime());
                // A null time ends the whole check with no conflict, which differs from the
                // ParseException path.
                if (cTime2Start == null || cTime2End == null) return false;
                for (TimeSlot ost : other.timingLegacy) {
                    Date oTime1Start = timeFormat.parse(ost.getStartTime());
                    Date oTime1End = timeFormat.parse(ost.getEndTime());
                    if (oTime1Start == null || oTime1End == null) return false;
                    // sameDays becomes true once any day character of the other slot appears in
                    // this slot's day string; for example, "MW" and "W" share 'W'.
                    boolean sameDays = false;
                    for (char day : ost.getDays().toCharArray()) {
                        if ((cst.getDays().indexOf(day) > -1) || sameDays) {
                            sameDays = true;
                        }
                    }
                    // A conflict is found when either end of one slot lies inside the other slot's
                    // range, which also covers one slot containing the other. For example,
                    // 08:00–09:15 against 09:00–10:00 matches because 09:15 falls between 09:00
                    // and 10:00.
                    if (sameDays &&
                            ((isNotBefore(cTime2Start, oTime1Start) && isNotAfter(cTime2Start, oTime1End))
                                    || (isNotBefore(cTime2End, oTime1Start) && isNotAfter(cTime2End, oTime1End))
                                    || (isNotBefore(oTime1Start, cTime2Start) && isNotAfter(oTime1Start, cTime2End))
                                    || (isNotBefore(oTime1End, cTime2Start) && isNotAfter(oTime1End, cTime2End)))) {
                        return true;
                    }
                }
            }
        } catch (ParseException e) {
            // An unreadable time is treated as a clash.
            return true;
        }
        return false;
    }

    @Override
    public void unbindView(SectionViewHolder holder) {
        super.unbindView(holder);

        // Clearing the text keeps a recycled holder from showing the previous section before it is
        // bound again.
        holder.binding.titleText.setText(null);
        holder.binding.timingText.setText(null);
    }

    @Override
    public int getLayoutRes() {
        // The same layout id is also returned by getType, so all sections share one view type.
        return Layouts.item_section;
    }

    /**
     * Identity comes from the course id and the section number only; record id, instructor and
     * timing are ignored. If the course id is null, the section equals only itself, through the
     * reference check.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CourseSection)) return false;
        if (obj == this) return true;
        if (this.courseId != null) {
            CourseSection o = (CourseSection) obj;
            return (o.courseId != null && this.sectionNumber != null && o.sectionNumber != null)
                    && this.courseId.equals(o.courseId)
                    && this.sectionNumber.equals(o.sectionNumber);
        }
        return false;
    }

    @Override
    public int getType() {
        return Layouts.item_section;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal sections hash alike; Objects.hash accepts
        // nulls.
        return Objects.hash(this.courseId, this.sectionNumber);
    }

    @Override
    public void bindView(SectionViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The title reads "[section] instructor", for example "[01]" followed by the instructor's
        // name.
        holder.binding.titleText.setText(String.format(Locale.getDefault(), "[%s] %s", sectionNumber, getInstructor()));
        StringBuilder timing = new StringBuilder();
        // Each slot adds "[days time] ", so the text ends with a trailing space.
        for (TimeSlot ts : this.timingLegacy) {
            timing.append(String.format(Locale.getDefault(), "[%s %s] ", ts.getDaysLabel(), ts.getTimeLabel()));
        }
        holder.binding.timingText.setText(timing.toString());

        // INVISIBLE keeps the icon's space, so the row layout doesn't shift when selection
        // changes.
        holder.binding.selectedIcon.setVisibility(isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    public String getCourseId() {
        return courseId;
    }

    public ExamSchedule getExam() {
        return exam;
    }

    public String getExamLocation() {
        return examLocation;
    }

    public Faculty getFaculty() {
        return faculty;
    }
    public String getExamText() {
        // With no exam, this returns an empty string.
        return this.exam == null ? "" : this.exam.toString();
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        private final ItemSectionBinding binding;

        public SectionViewHolder(View itemView) {
            super(itemView);

            // The binding is made once per holder and reused on every bind.
            this.binding = ItemSectionBinding.bind(itemView);
        }

    }

    /**
     * A click hook for section rows; the adapter has to register it for taps to change selection.
     */
    public static class SectionItemFactory extends ClickEventHook<CourseSection> {

        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof SectionViewHolder) {
                // Hooking the root view makes the whole row the click target; other holder types
                // get null.
                return ((SectionViewHolder) viewHolder).binding.getRoot();
            }
            return null;
        }

        @Override
        public void onClick(View v, int position, FastAdapter<CourseSection> fastAdapter, CourseSection item) {
            SelectExtension selection = fastAdapter.getExtension(SelectExtension.class);
            // Toggles the item at the clicked position. If the adapter has no SelectExtension, the
            // click does nothing.
            if (selection != null) selection.toggleSelection(position);
        }
    }

}
