/*
 * Reads every public static int in R's nested classes by reflection and checks that no value
 * repeats, that each has top byte 0x7f, and that each nested class has its own upper 16 bits.
 */
package com.ralnerex.science17490;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachIdIsUniqueAndInItsTypesRange() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeBits = null;
            for (Field field : type.getFields()) {
                // Passing null to getInt only works for static fields of int type.
                int id = field.getInt(null);
                assertTrue("duplicate id " + field, ids.add(id));
                assertEquals("package of " + field, 0x7f, id >>> 24);
                // The first field fixes its class's upper 16 bits, and types.add fails if another
                // class already claimed them.
                if (typeBits == null) {
                    typeBits = id >>> 16;
                    assertTrue("type shared by " + type, types.add(typeBits));
                }
                assertEquals("type of " + field, (int) typeBits, id >>> 16);
            }
        }
    }
}
