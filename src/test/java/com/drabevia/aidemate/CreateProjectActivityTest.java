package com.drabevia.aidemate;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateProjectActivityTest {

	@Test
	public void fabCreatesEachType() {
		for (String type : new String[]{"ea", "nva", "bna", "fsa", "tla"}) {
			String dir = TestProjects.create(type, "P" + type, "com.example.p" + type, null);
			assertTrue(type, new File(dir + "/app/src/main/AndroidManifest.xml").exists());
			assertTrue(type, new File(dir + "/app/src/main/res/drawable-hdpi/ic_launcher.png").length() > 0);
			System.out.println(type + ": " + new File(dir + "/app/src/main/java/com/example/p" + type).list().length);
		}
	}
}
