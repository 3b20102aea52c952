/*
 * A plain serializable holder for three job attributes: a head count as an int, plus education and
 * experience as strings, with setters that store values unchecked.
 */
package com.evmerex.base.entity.detail;

import java.io.Serializable;

public class AdItemAttrBean implements Serializable{

    /**
     * Defaults to 0 when never set or missing from the source data.
     */
    private int job_people;
    private String job_education;
    private String job_experience;

    public int getJob_people() {
        return job_people;
    }

    public void setJob_people(int job_people) {
        this.job_people = job_people;
    }

    public String getJob_education() {
        return job_education;
    }

    public void setJob_education(String job_education) {
        this.job_education = job_education;
    }

    public String getJob_experience() {
        return job_experience;
    }

    public void setJob_experience(String job_experience) {
        this.job_experience = job_experience;
    }
}
