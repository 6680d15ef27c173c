/*
 * Pairs a course id with a list of its sections; getSections returns the list itself, not a copy,
 * so changes made through it, as the tests do, change this course.
 */
package com.belledor.iuob2.features.schedule_builder;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCourse {
    private final String courseId;
    private final List<CourseSection> sections = new ArrayList<>();

    public ScheduleCourse(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public List<CourseSection> getSections() {
        return sections;
    }
}
