/*
 * Checks by reflection that each nested class of R holds int constants sharing one upper-16-bit
 * range, unique to that class, and that no id repeats.
 */
package galrevik.auaaic.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHoldsUniqueIdsInItsOwnRange() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> ranges = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            Field[] fields = type.getFields();
            // Any field can serve as the sample because every field is checked against it; for
            // example, 0x7f010005 gives range 0x7f01, whose top byte must be 0x7f.
            int range = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, range >>> 8);
            assertTrue(type.getSimpleName() + " shares a range", ranges.add(range));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), range, id >>> 16);
                assertTrue(field.getName() + " repeats an id", ids.add(id));
            }
        }
        // Each range was added once, so this requires exactly eight nested classes.
        assertEquals(8, ranges.size());
    }
}
