/*
 * Android launch activity whose behavior comes entirely from Capacitor's BridgeActivity, with
 * nothing overridden.
 */
package com.cyrinix.memorybox;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
