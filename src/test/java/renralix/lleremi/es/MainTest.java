/*
 * Runs the stub server end to end: each test feeds player lines through standard input, calls
 * Server.main on the target folder, then checks the printed transcript and the saved config.yml,
 * which carries over between tests.
 */
package renralix.lleremi.es;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	Path config = Path.of("target/Renralix/config.yml");

	String run(String lines) throws Exception {
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] { "target" });
		// Fixed phrases are cut so expected text stays short, e.g. "Ann hears BLOCK_BELL_USE at
		// Bob, volume 0.2, pitch 1.0" shrinks to "Ann".
		return out.toString("UTF-8").replace("The plugin has been successfully ", "").replace(" hears BLOCK_BELL_USE at Bob, volume 0.2, pitch 1.0", "");
	}

	@Test
	public void bellRingsAndCommandSaysHow() throws Exception {
		Files.deleteIfExists(config);
		// Ann's empty hand and Bob's block click print nothing, while each bell air click reaches
		// Ann then Bob, in the order they joined.
		assertEquals("activated.\nAnn\nBob\nAnn\nBob\nAnn reads \u00a76Hold a bell and left- or right-click the air to ring it for everyone.\ndesactivated.\n",
				run("Ann AIR LEFT_CLICK_AIR\nBob BELL RIGHT_CLICK_AIR\nBob BELL LEFT_CLICK_AIR\nBob BELL LEFT_CLICK_BLOCK\nAnn /renralix"));
		assertEquals("requirespermission: false\nmessagenopermission: &cNo permission.\nmessagepermission: true\n", Files.readString(config));
	}

	@Test
	public void permissionIsRequired() throws Exception {
		// This first run saves the config, so the Renralix folder exists before writeString, which
		// fails on a missing folder.
		run("");
		Files.writeString(config, "requirespermission: true");
		assertEquals("activated.\nAnn reads \u00a7cNo permission.\nAnn\nBob\nAnn reads \u00a7cNo permission.\ndesactivated.\n",
				run("Ann BELL RIGHT_CLICK_AIR\nBob BELL LEFT_CLICK_AIR renralix.use\nAnn BELL LEFT_CLICK_AIR"));
		assertEquals("requirespermission: true", Files.readString(config));
	}
}
