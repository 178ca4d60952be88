/*
 * Launches the stub server in a fresh JVM for each run, feeds it scripted player lines, and checks
 * its printed output and the YAML files under plugins/HomeGUI. Only those files outlive a run, so
 * two runs act as a restart. Tests share config.yml and homes.yml but use distinct player names,
 * and the stub derives each player's UUID from the name.
 */
package me.elrofen.homegui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/** Each test starts the server and acts with its lines, with a player of its own. */
class HomeGUITest {

    static final File CONFIG = new File("plugins/HomeGUI", "config.yml");
    static final String PREFIX = "§8[§aHome§8] ";

    /** Runs the start with these lines as input and returns what it printed. */
    static String run(String... lines) throws Exception {
        // Uses this JVM's java binary and class path; merging stderr into stdout puts any stack
        // trace into the returned text.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "org.bukkit.Server").redirectErrorStream(true).start();
        // Closing the writer ends the server's input, which ends its read loop so the process
        // exits.
        try (Writer in = new OutputStreamWriter(server.getOutputStream(), UTF_8)) {
            in.write(String.join("\n", lines) + "\n");
        }
        try (BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), UTF_8))) {
            return out.lines().collect(Collectors.joining("\n"));
        }
    }

    /** The lines by which a player joins there, gets the permission and types /home. */
    static String openMenu(String name, String place) {
        // For example, openMenu("Carl", "world 0 64 0") gives "Carl at world 0 64 0", "Carl grant
        // homegui.home" and "Carl /home".
        return name + " at " + place + "\n" + name + " grant homegui.home\n" + name + " /home";
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), UTF_8);
    }

    @Test
    void enableWritesTheDefaultConfig() throws Exception {
        Files.deleteIfExists(CONFIG.toPath());
        assertFalse(run().contains("failed to load Plugin!"));
        assertEquals("# HubEnderPearl #\nmessages:\n  prefix: '&8[&aHome&8]'\n"
                + "  noPermission: '&cYou dont have permission do to that!'\n"
                + "  homeSet: §aYou have set your new &9Home&a!\n  teleport: §aWelcome!\n", read(CONFIG));
    }

    @Test
    void noPermissionSendsTheMessageAServerOwnerEditedAndKeeps() throws Exception {
        CONFIG.getParentFile().mkdirs();
        // Only noPermission is set; the second check shows the edit survives and the missing
        // defaults are appended, with teleport last.
        Files.write(CONFIG.toPath(), "messages:\n  noPermission: '&cNo entry'\n".getBytes(UTF_8));
        try {
            assertTrue(run("Bob at world 0 64 0", "Bob /home").contains("Bob reads: " + PREFIX + "§cNo entry"));
            assertTrue(read(CONFIG).matches("(?s).*noPermission: '&cNo entry'.*teleport: §aWelcome!\n"));
        } finally {
            Files.delete(CONFIG.toPath());
        }
    }

    @Test
    void homeOpensTheMenu() throws Exception {
        // Five hopper slots: homes 1 to 3 in slots 0 to 2, the unnamed pane in slot 3, and the
        // SetHome paper in slot 4.
        assertTrue(run(openMenu("Carl", "world 0 64 0")).contains("Carl opens §9Homes | 0 HARD_CLAY §aHome §7(§91§7)"
                + " | 1 HARD_CLAY §aHome §7(§92§7) | 2 HARD_CLAY §aHome §7(§93§7) | 3 STAINED_GLASS_PANE null"
                + " | 4 PAPER §aSetHome"));
    }

    @Test
    void setHomeSavesThePlaceAndCancelSavesNothing() throws Exception {
        // Saves the first place as home 2 (paper, then slot 1), moves, reopens and clicks the
        // paper twice; the second click hits the Cancel paper that the first one showed.
        String out = run(openMenu("Dana", "world 10.5 64 -3.2 90 45"), "Dana click 4", "Dana click 1",
                "Dana at world 0 0 0", "Dana /home", "Dana click 4", "Dana click 4");
        assertTrue(out.contains("Dana reads: " + PREFIX + "§aYou have set your new §9Home§a!\nDana closes §aSelect §9Home"));
        assertTrue(out.endsWith("PAPER §cCancel\nDana closes §aSelect §9Home"));
        Map<?, ?> homes = new Yaml().load(read(new File("plugins/HomeGUI", "homes.yml")));
        // Only key 2 exists, so the cancelled pass saved nothing; 64 comes back as 64.0.
        assertEquals("{2={world=world, PosX=10.5, PosY=64.0, PosZ=-3.2, PosYaw=90.0, PosPitch=45.0}}",
                homes.get(new Player("Dana", null).getUniqueId().toString()).toString());
    }

    @Test
    void homeTeleportsToTheSavedPlaceAfterARestart() throws Exception {
        run(openMenu("Erin", "world 7.5 65 8.25 180 -30"), "Erin click 4", "Erin click 0");
        // In this restarted run the home must come from homes.yml, and world stays unloaded until
        // Erin stands in it.
        String out = run(openMenu("Erin", "nether 0 64 0"), "Erin click 0", "Erin at world 0 64 0", "Erin /home", "Erin click 0");
        // The lore shows whole numbers: 7.5 becomes 7 and 8.25 becomes 8.
        assertTrue(out.contains("§91§7) [§9coordinates:, §1Welt : §7\"§aworld§7\", §1X      : §7\"§a7§7\","
                + " §1Y      : §7\"§a65§7\", §1Z      : §7\"§a8§7\"]"));
        assertTrue(out.endsWith("Erin teleports to world 7.5 65.0 8.25 yaw 180.0 pitch -30.0\nErin reads: " + PREFIX + "§aWelcome!"));
    }

    @Test
    void anEmptySlotOrThePaneDoesNothing() throws Exception {
        String out = run(openMenu("Finn", "world 0 64 0"), "Finn click 1", "Finn click 3");
        // Only the opening line may appear; an uncancelled click on the pane would print a takes
        // line.
        assertEquals(1, out.split("\n").length, out);
    }
}
