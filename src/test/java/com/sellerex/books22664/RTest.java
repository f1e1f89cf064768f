/*
 * Walks R's nested classes by reflection and checks three things: every constant has top byte
 * 0x7f, each class's constants share one second byte that no other class uses, and no value
 * repeats.
 */
package com.sellerex.books22664;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsKeepPackageTypeRangesAndStayUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // The first field fixes the type byte from bits 16–23, so 0x7f0b001c gives
                    // 0x0b.
                    typeByte = id >> 16 & 0xff;
                }
                assertEquals(name, typeByte, id >> 16 & 0xff);
                assertTrue(name, ids.add(id));
            }
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
        }
    }
}
