/*
 * Immutable label-value pair; the details screen builds one per fact, in row order.
 */
package app.uninstaller.core.models;

/**
 * One row of the app details: a label and its value.
 */
public class DetailItem {

    public final String label;
    public final String info;

    public DetailItem(String label, String info) {
        this.label = label;
        this.info = info;
    }

    public String getLabel() {
        return label;
    }

    public String getInfo() {
        return info;
    }
}
