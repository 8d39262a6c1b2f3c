package com.example.netheriteeternal;

import static org.junit.Assert.assertEquals;

import java.io.*;
import net.fabricmc.loader.Loader;
import org.junit.*;

/** Starts the mod as the README does and checks what the player sees. */
public class NetheriteEternalTest {
    private static final String KEPT = " 1 netherite_pickaxe 2031/2031 damaged\n";
    private static String worn;

    private static String play(String args) throws Exception {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        System.setErr(System.out);
        try {
            Loader.main(args.split(" "));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return bytes.toString();
    }

    @BeforeClass
    public static void start() throws Exception {
        worn = play("netherite_pickaxe 2031 mine attack");
    }

    @Test
    public void wornToolRefusesMiningAndAttacking() {
        assertEquals("[main] INFO netherite_eternal - Netherite Eternal mod cargado!\n"
                + "[action bar] red: You can't mine with a broken netherite tool.\nmine FAIL" + KEPT
                + "[action bar] red: You can't attack with a broken netherite tool.\nattack FAIL" + KEPT, worn);
    }

    @Test
    public void netheriteToolIsKeptAtItsMaxDamage() throws Exception {
        assertEquals("mine PASS 1 netherite_pickaxe 2030/2031 damaged\nnetherite_pickaxe broke\nattack PASS" + KEPT,
                play("netherite_pickaxe 2029 mine attack"));
    }

    @Test
    public void ordinaryToolBreaks() throws Exception {
        assertEquals("diamond_pickaxe broke\nmine PASS 0 diamond_pickaxe 0/1561\n", play("diamond_pickaxe 1560 mine"));
    }

    @Test
    public void wornToolTakesNoDamageAndWarnsOncePerSecond() throws Exception {
        String use = "use PASS 1 netherite_sword 2031/2031 damaged\n";
        assertEquals("[action bar] red: This netherite tool is broken: repair it to use it again.\n" + use + use,
                play("netherite_sword 2031 attack use use").split("FAIL.*\n")[1]);
    }
}
