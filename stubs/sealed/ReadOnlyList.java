// Stand-in for Play Billing's internal immutable list (compile and job-path behaviour only).
package sealed;

import java.util.AbstractList;

public class ReadOnlyList extends AbstractList {
    private final Object[] items;

    public ReadOnlyList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
