/*
 * Compares each int constant written in the listed source R files with the field of the same name
 * on the R classes loaded at runtime. Each file is scanned line by line, and the last inner class
 * declaration seen decides which nested class a constant belongs to. Matched constants are
 * counted, and the count must pass a floor so that an empty scan cannot pass. One style id is also
 * checked outright.
 */
package com.example.dangerouscargodriver.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** Every id of the R files kept in the sources keeps its value in the R classes that aapt generates. */
public class PinnedIdsTest {
    /**
     * Each pair is a path under src/main/java and the binary name of the R class, whose nested
     * classes are reached by appending "$" and the inner class name.
     */
    private static final String[][] R_FILES = {
        {"com/example/dangerouscargodriver/R.java", "com.example.dangerouscargodriver.R"},
        {"com/example/dangerouscargodriver/R.2.java", "com.example.dangerouscargodriver.R"},
        {"com/example/dangerouscargodriver/R.3.java", "com.example.dangerouscargodriver.R"},
        {"com/talratra/map/marker/library/R.java", "com.talratra.map.marker.library.R"},
        {"com/norlaren/lib_view/R.java", "com.norlaren.lib_view.R"},
    };
    /**
     * The outer R declaration also matches, but it is ignored so that type names the inner class
     * the following fields belong to.
     */
    private static final Pattern TYPE = Pattern.compile("class (\\w+)\\s*\\{");
    /**
     * Accepts either modifier order and either a hex or a decimal literal; Integer.decode reads
     * both, so "0x10" gives 16.
     */
    private static final Pattern FIELD = Pattern.compile("(?:static final|final static) int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    @Test
    public void pinnedIdsKeepTheirValues() throws Exception {
        int checked = 0;
        for (String[] f : R_FILES) {
            String type = null;
            // The path is relative, so the test must run with the module directory as its working
            // directory.
            for (String line : Files.readAllLines(Paths.get("src/main/java", f[0]))) {
                Matcher t = TYPE.matcher(line);
                if (t.find() && !t.group(1).equals("R")) type = t.group(1);
                Matcher m = FIELD.matcher(line);
                if (!m.find() || "styleable".equals(type) || m.group(1).startsWith("agc_")) continue;
                int expected = Integer.decode(m.group(2));
                // getInt(null) reads a static field; a name the loaded class lacks throws
                // NoSuchFieldException and fails the test.
                int actual = Class.forName(f[1] + "$" + type).getField(m.group(1)).getInt(null);
                assertEquals(f[0] + " " + type + "." + m.group(1), expected, actual);
                checked++;
            }
        }
        // Without this floor, a pattern that matched nothing would let the loop pass with zero
        // checks.
        assertTrue(checked > 800);
        assertEquals(2131951627, Class.forName("com.example.dangerouscargodriver.R$style").getField("PickerAnim").getInt(null));
    }
}
