/*
 * Tests Logging by reading the files it writes in the working directory before and after each call
 * and comparing line lists. The last test replaces the log folder with a plain file to reach the
 * error return.
 */
package logging;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;

// Surefire runs these in target/, so the files the code writes stay there.
public class LoggingTest {

    /**
     * Gives an empty mutable list for a missing file, so callers can append to it and compare.
     */
    static List<String> lines(String name) throws Exception {
        Path p = Paths.get(name);
        return Files.exists(p) ? Files.readAllLines(p) : new ArrayList<>();
    }

    @Test
    public void mainAppendsTeste() throws Exception {
        // Seeds the file so the test proves main appends rather than overwrites.
        Files.write(Paths.get("saida.txt"), "antes\n".getBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        List<String> before = lines("saida.txt");
        Logging.main(new String[0]);
        before.add("teste");
        assertEquals(before, lines("saida.txt"));
    }

    @Test
    public void gravaLogAppendsTimedLines() throws Exception {
        String file = "log_agendamento/" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + ".log";
        // Counts existing lines so only the two new entries are checked.
        int n = lines(file).size();
        assertEquals("um", Logging.gravaLog("um"));
        assertEquals("dois", Logging.gravaLog("dois"));
        List<String> after = lines(file);
        assertEquals(n + 2, after.size());
        assertTrue(after.get(n).matches("\\d\\d:\\d\\d:\\d\\d um"));
        assertTrue(after.get(n + 1).matches("\\d\\d:\\d\\d:\\d\\d dois"));
    }

    @Test
    public void gravaLogFailsWhenFolderIsAFile() throws Exception {
        File dir = new File("log_agendamento");
        File[] old = dir.listFiles();
        // listFiles returns null when the folder is absent, and a folder must be empty before
        // delete succeeds.
        for (File f : old == null ? new File[0] : old) f.delete();
        dir.delete();
        try {
            assertTrue(dir.createNewFile());
            assertEquals("deu merda", Logging.gravaLog("x"));
        } finally {
            // Removes the placeholder file so later runs can recreate the folder.
            dir.delete();
        }
    }
}
