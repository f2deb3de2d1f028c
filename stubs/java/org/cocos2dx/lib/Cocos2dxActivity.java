package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's activity, which no registry serves: a plain Activity, as
 * much as the game activity needs to run.
 */
public class Cocos2dxActivity extends Activity {
}
