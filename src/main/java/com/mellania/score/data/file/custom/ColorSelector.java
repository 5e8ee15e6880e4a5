/*
 * Turns color markup in chat strings into color codes and builds color gradients. translateColors
 * expands, in order, named tags like <name>…<//> whose colors come from the Custom section of
 * Colors.yml through createFade, then hex fades like <#rrggbb>…</#rrggbb> through createRGBFade,
 * then bare #rrggbb codes, and finally '&' codes. Each character inside a tag gets its own color
 * code. Below server version 16 only '&' codes are translated, and readHex returns white. HSBColor
 * holds hue, saturation and brightness for the hue fade.
 */
package com.mellania.score.data.file.custom;

import com.mellania.score.SCore;
import com.mellania.score.data.file.SFileManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public final class ColorSelector {

    private static final Pattern HEX_PATTERN = Pattern.compile("#[a-fA-F0-9]{6}");
    private static final Pattern FADE_START = Pattern.compile("<#[a-fA-F0-9]{6}>");
    private static final Pattern FADE_END = Pattern.compile("</#[a-fA-F0-9]{6}>");
    /**
     * \w excludes '#', so hex fade tags never match here. The named-tag loop runs first and
     * consumes any <word> tag.
     */
    private static final Pattern CUSTOM_START = Pattern.compile("<(\\w+)>");
    private static final Pattern CUSTOM_END = Pattern.compile("<//>");

    /**
     * Fallback of size lime entries, so callers that index up to size still get a color.
     */
    private static List<Color> getErrorList(int size) {
        List<Color> colorOut = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            colorOut.add(toJava(org.bukkit.Color.LIME));
        }
        return colorOut;
    }

    /**
     * Reads Custom.<name> from Colors.yml, matching name case-insensitively and with whitespace
     * stripped. A comma list repeats cyclically: "#ff0000,#0000ff" over 3 entries gives red, blue,
     * red. Otherwise the value is two hex codes joined by '>' for a hue fade or 'x' for an RGB
     * fade. Unknown names, unknown operators and thrown errors all yield the lime list.
     */
    @Nonnull
    public static List<Color> createFade(@Nonnull String name, int entries) {
        // Prepare color fade
        FileConfiguration colorCfg = SFileManager.custom().getColors();
        String bound = null;

        ConfigurationSection colSec = colorCfg.getConfigurationSection("Custom");
        // The missing section is created and saved, so the file gains an empty Custom section.
        if (colSec == null) {
            colSec = colorCfg.createSection("Custom");
            SFileManager.saveFile(SFileManager.COLORS, colorCfg);
        }

        // Look up the named color definition
        for (String suggName : colSec.getKeys(false)) {
            if (suggName.equalsIgnoreCase(name)) {
                bound = colorCfg.getString("Custom." + suggName).replaceAll("\\s+", "");
                break;
            }
        }

        if (bound == null) return getErrorList(entries);

        // Read colors either as a comma-separated list or as a two-color fade ('>' hue, 'x' RGB)
        try {
            List<Color> colorOut = new ArrayList<>(entries);
            if(bound.contains(",")){
                String[] stringColors = bound.split(",");
                for (int i = 0; i < entries; i++) {
                    colorOut.add(readHex(stringColors[i % stringColors.length]));
                }
                return colorOut;
            }

            // This takes the text between the first 7-character hex code and the next '#'. For
            // "#ff0000>#0000ff", substring(1).indexOf('#') is 7, so this is substring(7, 8) = ">".
            // Splitting on it leaves the two codes.
            String operation = bound.substring(7, bound.substring(1).indexOf('#') + 1);
            String[] colors = bound.split(operation);
            switch(operation) {
                case ">" -> colorOut.addAll(createHueFade(readHex(colors[0]), readHex(colors[1]), entries));
                case "x" -> colorOut.addAll(createRGBFade(readHex(colors[0]), readHex(colors[1]), entries));
                default -> colorOut.addAll(getErrorList(entries));
            }
            return colorOut;
        } catch (Exception e) {
            e.printStackTrace();
            return getErrorList(entries);
        }
    }

    /**
     * The step is added before each entry, so the first entry is already one step past from. Red 0
     * to 255 over 5 entries gives 51, 102, 153, 204, 255. Channels are kept as fractions and
     * rounded, so the last entry is the end color. With 0 entries the list is empty.
     */
    @Nonnull
    public static List<Color> createRGBFade(@Nonnull Color from, @Nonnull Color to, int entries) {

        // Start values
        float red = from.getRed(), green = from.getGreen(), blue = from.getBlue();

        // Declare differences
        float redStep = (to.getRed() - from.getRed()) / (float) entries;
        float greenStep = (to.getGreen() - from.getGreen()) / (float) entries;
        float blueStep = (to.getBlue() - from.getBlue()) / (float) entries;

        // Loop
        List<Color> out = new ArrayList<>(entries);
        for (int i = 0; i < entries; i++) {
            out.add(new Color(Math.round(red += redStep), Math.round(green += greenStep), Math.round(blue += blueStep)));
        }
        return out;
    }

    /**
     * Steps hue, saturation and brightness straight from c1 toward c2, adding one step before each
     * entry. The hue goes through the values in between, so red (hue 0) to blue (about 0.667)
     * passes through green.
     */
    @Nonnull
    public static List<Color> createHueFade(@Nonnull Color c1, @Nonnull Color c2, int entries) {

        // Make colors into HSB & Declare differences
        HSBColor from = HSBColor.fromColor(c1), to = HSBColor.fromColor(c2);
        float h = (to.getHue() - from.getHue()) / entries;
        float s = (to.getSaturation() - from.getSaturation()) / entries;
        float b = (to.getBrightness() - from.getBrightness()) / entries;

        // Loop
        List<Color> out = new ArrayList<>(entries);
        for (int i =0; i < entries; i++) {
            // add mutates and returns the same from object, but getColor builds a new Color each
            // time, so each entry is distinct.
            out.add(from.add(h,s,b).getColor());
        }

        return out;
    }

    /**
     * Parses "r,g,b" with whitespace ignored. " 255, 128.9 ,0" gives (255, 128, 0), because the
     * int cast truncates decimals. Fewer than three parts throws, and values outside 0–255 are
     * rejected by the Color constructor.
     */
    @Nonnull
    public static Color readRGB(@Nonnull String s) {
        String[] stringRGB = s.replaceAll("\\s+","").split(",");
        double[] rgb = { Double.parseDouble(stringRGB[0]), Double.parseDouble(stringRGB[1]), Double.parseDouble(stringRGB[2]) };
        return new Color((int) rgb[0], (int) rgb[1], (int) rgb[2]);
    }

    @Nonnull
    public static org.bukkit.Color readBukkitRGB(@Nonnull String s) {
        return toBukkit(readRGB(s));
    }

    @Nonnull
    public static Color readHex(@Nonnull String s) {
        // Uses the first #rrggbb found anywhere in s, ignoring surrounding text. Without a match
        // it throws IllegalArgumentException.
        if (!SCore.versionAtLeast(16)) return Color.WHITE;
        Matcher matcher = HEX_PATTERN.matcher(s);
        if (!matcher.find()) {
            throw new IllegalArgumentException("Invalid color!");
        }
        return ChatColor.of(s.substring(matcher.start(), matcher.end())).getColor();
    }

    @Nonnull
    public static org.bukkit.Color readBukkitHex(@Nonnull String s) {
        return toBukkit(readHex(s));
    }

    @Nonnull
    public static String translateColors(@Nonnull String input) {
        Matcher matcher, matcherS, matcherE;
        StringBuilder sb;
        // Null input returns null.
        if (input == null) return null;

        if (!SCore.versionAtLeast(16)) return ChatColor.translateAlternateColorCodes('&', input);

        // Custom colors
        while((matcher = CUSTOM_START.matcher(input)).find() && (matcherE = CUSTOM_END.matcher(input)).find()) {
            String name = input.substring(matcher.start() + 1, matcher.end() - 1);
            sb = new StringBuilder();
            char[] contents = input.substring(matcher.end(), matcherE.start()).toCharArray();
            List<Color> colors = createFade(name, contents.length);
            for (int i = 0; i < contents.length; i++) {
                sb.append(ChatColor.of(colors.get(i)) + "" + contents[i]);
            }
            input = input.substring(0, matcher.start()) + sb.toString() + (input.length()<=matcherE.end()?"":input.substring(matcherE.end()));
        }

        // Faded colors
        while ((matcherS = FADE_START.matcher(input)).find() && (matcherE = FADE_END.matcher(input)).find()) {
            Color start = readHex(input.substring(matcherS.start() + 1, matcherS.end() - 1));
            Color end = readHex(input.substring(matcherE.start() + 2, matcherE.end() - 1));
            sb = new StringBuilder();
            char[] contents = input.substring(matcherS.end(), matcherE.start()).toCharArray();
            List<Color> colors = createRGBFade(start, end, contents.length);
            for (int i = 0; i < contents.length; i++) {
                sb.append(ChatColor.of(colors.get(i)) + "" + contents[i]);
            }
            input = input.substring(0, matcherS.start()) + sb.toString() +
                    (input.length()<=matcherE.end()?"":input.substring(matcherE.end()));
        }

        // Plain hex colors
        while (( matcher = HEX_PATTERN.matcher(input)).find()) {
            String color = input.substring(matcher.start(), matcher.end());
            input = input.replace(color, ChatColor.of(readHex(color)) + "");
        }

        // Legacy '&' color codes
        return ChatColor.translateAlternateColorCodes('&', input);
    }


    /**
     * Copies only the red, green and blue channels; alpha is dropped.
     */
    public static org.bukkit.Color toBukkit(Color color) {
        return org.bukkit.Color.fromRGB(color.getRed(), color.getGreen(), color.getBlue());
    }

    public static Color toJava(org.bukkit.Color color) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue());
    }

    /**
     * A mutable holder: add and its wrappers change this object in place.
     */
    public static final class HSBColor {

        private float hue, saturation, brightness;

        private HSBColor(float hue, float saturation, float brightness) {
            this.hue = hue; this.saturation = saturation; this.brightness = brightness;
            limit();
        }

        public static HSBColor fromHSB(float hue, float saturation, float brightness) {
            return new HSBColor(hue, saturation, brightness);
        }

        public static HSBColor fromColor(Color c) {
            int r = c.getRed(), g = c.getGreen(), b = c.getBlue();
            // Color.RGBtoHSB yields all three components in the range 0 to 1.
            float[] hsb = Color.RGBtoHSB(r, g, b, new float[3]);
            return new HSBColor(hsb[0], hsb[1], hsb[2]);
        }

        public java.awt.Color getColor() {
            return Color.getHSBColor(this.hue, this.saturation, this.brightness);
        }

        public int[] getRGB() {
            return new int[] {getRed(), getGreen(), getBlue()};
        }

        public int getRed() {
            return getColor().getRed();
        }

        public int getGreen() {
            return getColor().getGreen();
        }

        public int getBlue() {
            return getColor().getBlue();
        }

        public float getHue() {
            return hue;
        }

        public float getSaturation() {
            return saturation;
        }

        public float getBrightness() {
            return brightness;
        }

        public HSBColor add(float h, float s, float b) {
            this.hue += h; this.saturation += s; this.brightness += b;
            limit();
            return this;
        }

        public HSBColor addHue(float h) {
            add(h,0,0);
            return this;
        }

        public HSBColor addSaturation(float s) {
            add(0, s, 0);
            return this;
        }

        public HSBColor addBrightness(float b) {
            add(0, 0, b);
            return this;
        }

        /**
         * % keeps the sign of the left operand, so a hue of 370 becomes 10 while -10 stays -10.
         */
        private void limit() {
            hue %= 360.0F;
            saturation %= 100.0F;
            brightness %= 100.0F;
        }

    }

}
