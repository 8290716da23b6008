/*
 * Couples a question text with a select flag that starts false, so a list of these can record
 * which entries are chosen.
 */
package com.zalrevo.athenadms.Bean;

/**
 * A selectable feedback question.
 */
public class FeedBackQuestionBean {

    private String question;
    private boolean select;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
