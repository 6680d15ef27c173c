/*
 * Checks when two sections clash in time, how sections are sorted into their courses and flattened
 * back into one list, and when two records count as one section. Sections are built by Gson from
 * single-quoted JSON, which its lenient parsing in fromJson accepts.
 */
package com.belledor.iuob2;

import static org.junit.Assert.*;

import com.belledor.iuob2.features.schedule_builder.CourseSection;
import com.belledor.iuob2.features.schedule_builder.ScheduleCourse;
import com.google.gson.Gson;
import java.util.List;
import org.junit.Test;

// The schedule builder's section rules.
public class CourseSectionTest {
    /**
     * Gives the section one timingLegacy entry, a single meeting; the arguments are spliced into
     * the JSON text as given.
     */
    static CourseSection section(String course, String number, String days, String start, String end) {
        return new Gson().fromJson("{'courseId':'" + course + "','sectionNo':'" + number + "','timingLegacy':[{'days':'"
                + days + "','startTime':'" + start + "','endTime':'" + end + "'}]}", CourseSection.class);
    }

    /**
     * Every section from here is course A, number 1, so the conflict cases differ only in days and
     * times.
     */
    static CourseSection at(String days, String start, String end) { return section("A", "1", days, start, end); }

    @Test public void conflictsWhenADayIsSharedAndTimesOverlap() {
        CourseSection s = at("UTH", "08:00", "09:00");
        // Shares day T with UTH, and the times overlap from 08:30 to 09:00.
        assertTrue(s.conflictsWith(at("MT", "08:30", "09:30")));
        assertTrue(s.conflictsWith(at("H", "09:00", "10:00"))); // the ends count
        // Same hours but no shared day letter, so no conflict.
        assertFalse(s.conflictsWith(at("MW", "08:00", "09:00")));
        // Shares day U, but starts half an hour after the first section ends.
        assertFalse(s.conflictsWith(at("U", "09:30", "10:00")));
        assertTrue(s.conflictsWith(at("MW", "8 am", "09:00"))); // an unparsable time
    }

    @Test public void assignAndFlattenFollowCourses() {
        ScheduleCourse a = new ScheduleCourse("A"), b = new ScheduleCourse("B");
        CourseSection a1 = at("U", "08:00", "09:00"), b1 = section("B", "1", "U", "08:00", "09:00");
        // b starts with a section of course A, to show the assignment replaces what a course held.
        b.getSections().add(a1);
        // The C section matches neither course and lands in neither list.
        CourseSection.assignSections(List.of(a, b), List.of(b1, a1, section("C", "1", "U", "08:00", "09:00")));
        assertEquals(List.of(a1), a.getSections());
        assertEquals(List.of(b1), b.getSections());
        // The flattened order follows the courses, a then b, not the input order, where b1 came
        // first.
        assertEquals(List.of(a1, b1), CourseSection.flattenSections(List.of(a, b)));
    }

    @Test public void recordsOfOneSectionAreEqual() {
        CourseSection one = new Gson().fromJson("{'_id':'x','courseId':'ITCS113','sectionNo':'1'}", CourseSection.class);
        CourseSection two = new Gson().fromJson("{'id':'y','courseId':'ITCS113','sectionNo':'1'}", CourseSection.class);
        // A record given its id under "id" reports it through getRecordId.
        assertEquals("y", two.getRecordId());
        // Different record ids but the same course and section number: equal, with equal hashes.
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        assertNotEquals(one, section("ITCS113", "2", "U", "08:00", "09:00"));
        assertTrue(one.courseIdHash() >= 0); // "ITCS113".hashCode() is negative
    }
}
