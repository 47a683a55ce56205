/*
 * Robolectric test that launches MainActivity and checks that its Capacitor bridge loaded the
 * local web address and that the bundled index.html exists under the server's asset base path.
 */
package com.cyrinix.memorybox;

import static org.junit.Assert.*;

import com.getcapacitor.Bridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the app: the bridge loads the page it hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void hostsWebApp() throws Exception {
        // setupActivity runs create, start and resume, so the bridge exists before getBridge.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Bridge bridge = activity.getBridge();
        assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());
        // open throws IOException for a missing asset, failing the test.
        assertNotNull(activity.getAssets().open(bridge.getLocalServer().getBasePath() + "/index.html"));
    }
}
