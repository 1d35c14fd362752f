/*
 * Comparator for newest-first sorting; kind is stored, but both kinds compare the same way.
 */
package app.util;

import app.models.DocumentItem;

import java.util.Comparator;

/**
 * Orders DocumentItems newest first by lastModified. Used by the Downloads scan (kind 1) and the
 * status list (kind 2); both sort the same way.
 */
public final class ItemComparator implements Comparator<DocumentItem> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DocumentItem a, DocumentItem b) {
        // Comparing b before a gives descending order: with a=5 and b=9 it returns a positive
        // value, so b comes first. Long.compare cannot overflow the way subtraction could.
        return Long.compare(b.lastModified, a.lastModified);
    }
}
