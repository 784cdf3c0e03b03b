/*
 * Checks by reflection that each static int id in R's nested classes has top byte 0x7f, a second
 * byte shared within its class and unique across classes, and no repeats.
 */
package com.ralnerex.science10038;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageWithOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getDeclaredFields();
            // Shift binds before the mask, so 0x7f020001 yields type 0x02; the first field fixes
            // each class's type.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue("type byte shared: " + c.getSimpleName(), types.add(type));
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16 & 0xff);
                assertTrue("repeated id: " + name, ids.add(id));
            }
        }
        // Each class adds one distinct type, so this requires eight classes.
        assertEquals(8, types.size());
    }
}
