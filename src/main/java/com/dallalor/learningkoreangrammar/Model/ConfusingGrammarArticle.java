/*
 * Plain data holder for one confusing-grammar article, with a getter and setter for each of its
 * five string fields.
 */
package com.dallalor.learningkoreangrammar.Model;

public class ConfusingGrammarArticle {
    String ID, Title, Content_En, Difficulty_Level, Short_Description;

    /**
     * Arguments follow the field order: ID, title, English content, difficulty level, short
     * description. ConfusingGrammarAdapter lists the title and the short description, parsing the
     * latter as HTML, and passes the English content on when a row is tapped.
     */
    public ConfusingGrammarArticle(String ID, String title, String content_En, String difficulty_Level, String short_Description) {
        this.ID = ID;
        Title = title;
        Content_En = content_En;
        Difficulty_Level = difficulty_Level;
        Short_Description = short_Description;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent_En() {
        return Content_En;
    }

    public void setContent_En(String content_En) {
        Content_En = content_En;
    }

    public String getDifficulty_Level() {
        return Difficulty_Level;
    }

    public void setDifficulty_Level(String difficulty_Level) {
        Difficulty_Level = difficulty_Level;
    }

    public String getShort_Description() {
        return Short_Description;
    }

    public void setShort_Description(String short_Description) {
        Short_Description = short_Description;
    }
}
