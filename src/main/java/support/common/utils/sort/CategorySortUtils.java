package support.common.utils.sort;

import java.util.Collections;
import java.util.List;

/**
 * Sorts the course categories in place, in their own (Comparable) order, which is the tab order.
 */
public class CategorySortUtils {

    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        Collections.sort(list);
    }
}
