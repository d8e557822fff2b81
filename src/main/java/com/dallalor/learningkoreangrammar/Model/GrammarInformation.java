/*
 * Plain data holder for one grammar entry of a topic, with a getter and setter for each of its six
 * string fields.
 */
package com.dallalor.learningkoreangrammar.Model;

public class GrammarInformation {
    String ID, Label, Information_En, Information_Vi, Type, Label_En;

    /**
     * The English label comes last, after type rather than next to the label, so callers must pass
     * arguments in that order. DetailToppicAdapter joins the English label and the label for
     * display and passes the English information on.
     */
    public GrammarInformation(String ID, String label, String information_En, String information_Vi, String type, String label_En) {
        this.ID = ID;
        Label = label;
        Information_En = information_En;
        Information_Vi = information_Vi;
        Type = type;
        Label_En = label_En;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getInformation_En() {
        return Information_En;
    }

    public void setInformation_En(String information_En) {
        Information_En = information_En;
    }

    public String getInformation_Vi() {
        return Information_Vi;
    }

    public void setInformation_Vi(String information_Vi) {
        Information_Vi = information_Vi;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getLabel_En() {
        return Label_En;
    }

    public void setLabel_En(String label_En) {
        Label_En = label_En;
    }
}
