/*
 * Constant strings shared by the plugin: identity values, a chat version label and separator lines
 * run through color translation. They are computed on class load, which needs the SCore instance
 * to exist.
 */
package com.mellania.score.data.constant;

import com.mellania.score.SCore;
import com.mellania.score.data.file.custom.ColorSelector;

/**
 * All global strings should go here.
 */
public final class GlobalStrings {

    // Plugin Related
    public static final String VERSION = SCore.getInstance().getDescription().getVersion();
    public static final String AUTHOR = "Corvin";
    public static final String PLUGIN_NAME = "SCore";
    public static final String PERMISSION_PREFIX = "score.";

    // Message Related
    public static final String CHAT_VERSION = "&8SCore Version " + VERSION;
    /**
     * &m strikes the spaces through to draw a line in chat; the console line uses dashes instead.
     */
    public static final String CHAT_LINE = ColorSelector.translateColors("&7&m                                             ");
    public static final String CONSOLE_CHAT_LINE = ColorSelector.translateColors("&7---------------------------------------------");

}
