/*
 * Rewrites a text by evaluating each braced expression in it and then translating its color codes.
 * parseMath scans for braces, keeps a slash-marked expression literally while dropping the slash,
 * and hands each other expression, with its spaces removed, to setMathPlaceholders. That method
 * expands %name(args)% functions through setSingleMathPlaceholder and runs itself on parenthesized
 * parts first. It then passes the rest to evaluateExpression for left-to-right arithmetic. A
 * non-numeric result leaves the expression text in place, and a numeric one is formatted with the
 * shared FORMAT.
 */
package com.mellania.score.util.string;

import com.mellania.score.data.file.SFileManager;
import com.mellania.score.data.file.custom.ColorSelector;
import com.mellania.score.util.ChatUtils;
import com.mellania.score.util.NumberUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

import javax.annotation.Nonnull;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 *
 * Math parser, evaluates expressions enclosed in {}.
 *
 * Expressions preceded by / are left as they are.
 *
 */
public final class MathParser {
    /**
     * Fetched once during class initialization, so ALLOW_E_VALUES and MAX_DECIMALS keep the values
     * present at that moment.
     */
    private static final FileConfiguration SETTINGS = SFileManager.getSettings();
    /**
     * One shared generator serves every random(...) placeholder.
     */
    private static final Random RANDOM = new Random();

    /**
     * Pattern "0" prints no grouping separators and at least one integer digit, and English
     * symbols keep '.' as the decimal point whatever the server locale; DecimalFormat's default
     * HALF_EVEN rounding applies to cut-off digits.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /**
     * For parsing placeholders
     */
    public static final char PLACEHOLDER_CHAR = '%';
    /**
     * Expressions are not nested: a later opener before any closer restarts the expression.
     */
    public static final char EXPRESSION_OPENER = '{';
    public static final char EXPRESSION_CLOSER = '}';
    /**
     * Placed directly before an opener, this keeps the braced text literal, and the marker itself
     * is removed from the output.
     */
    private static final char SKIP_EXPRESSION = '/';

    /**
     * Cached settings
     */
    private static final boolean ALLOW_E_VALUES = SETTINGS.getBoolean("Math.AllowEValues");
    private static final int MAX_DECIMALS = SETTINGS.getInt("Math.MaxDecimals", 10);

    /**
     * In case it gets set to crazy value
     */
    static {
        // Values of 0 or below fall back to 10 and values of 340 or more are capped at 340; with
        // Math.MaxDecimals at 2, 3.14159 prints as 3.14.
        FORMAT.setMaximumFractionDigits(MAX_DECIMALS <= 0 ? 10 : 340 <= MAX_DECIMALS ? 340 : MAX_DECIMALS);
    }

    /**
     * Parses the math and returns the string
     *
     * @param player player the string is parsed for
     * @param input  string
     * @return new string
     */
    @Nonnull
    public static String parseMath(@Nonnull Player player, @Nonnull String input) {
        // Null input or player returns the input untouched, without color translation.
        if (input == null || player == null) return input;

        int firstExpressionStart = input.indexOf(EXPRESSION_OPENER) - 1;//start one character before the first opener
        // Without any opener, indexOf gives -1, so the start becomes -2 and is raised to 0; an
        // opener at index 0 also ends at 0. Starting one character early puts a '/' before the
        // first opener inside work, where the skip check can see it.
        firstExpressionStart = firstExpressionStart < 0 ? 0 : firstExpressionStart;
        int thisStart = -1, previousEnd = -1;
        if (firstExpressionStart != -1) {
            // Text before the working range is copied as is.
            StringBuilder sb = new StringBuilder(input.substring(0, firstExpressionStart));
            // work runs up to and including the last closer (empty when none follows the start);
            // anything after it is appended unchanged at the end.
            String work = input.substring(firstExpressionStart, Math.max(firstExpressionStart, input.lastIndexOf(EXPRESSION_CLOSER) + 1));

            char[] arr = work.toCharArray();
            // thisStart is the index in work of the open expression's opener, or -1; previousEnd
            // is the last character already consumed, so text from previousEnd + 1 onward is still
            // to be copied.
            for (int i = 0 ; i < arr.length ; i++) {
                // A closer with no open expression is plain text.
                if (arr[i] == EXPRESSION_CLOSER && thisStart != -1) {
                    // The '/' was already copied into sb with the text before the opener, so its
                    // last character is removed and the braces with their contents are appended
                    // literally: a/{1+1} becomes a{1+1}.
                    if (thisStart > 0 && arr[thisStart - 1] == SKIP_EXPRESSION) {
                        sb.deleteCharAt(sb.length() - 1);
                        sb.append(work.substring(thisStart, i + 1));
                        previousEnd = i;
                        thisStart = -1;
                        continue;
                    }
                    String expression = work.substring(thisStart + 1, i);
                    // Whitespace is stripped first, so {1 + 1} is evaluated as 1+1 and yields 2.0
                    // before formatting.
                    String result = setMathPlaceholders(expression.replaceAll("\\s+", ""));
                    // A non-numeric result keeps the original expression text without its braces;
                    // a number with an exponent, such as 1.0E7, counts as numeric.
                    // With Math.AllowEValues set, the evaluator's text, such as 2.0, is kept;
                    // otherwise the number goes through FORMAT, so 2.0 becomes 2.
                    result = NumberUtils.isNumber(result.replaceFirst("E-?\\d+$", "")) ? ALLOW_E_VALUES ? result : FORMAT.format(Double.parseDouble(result)) : expression;
                    sb.append(result);

                    thisStart = -1;
                    previousEnd = i;
                } else if (arr[i] == EXPRESSION_OPENER) {
                    // Copies the plain text between the last consumed character and this opener;
                    // an earlier opener that is still unclosed is copied with it, so {a{1+1} gives
                    // {a2.
                    sb.append(work.substring(previousEnd + 1, i));
                    thisStart = i;
                }
            }
            // Adds what follows the last handled closer within work, then everything after work,
            // which is the text beyond the last closer.
            sb.append(work.substring(previousEnd + 1)).append(input.substring(firstExpressionStart + work.length()));
            input = sb.toString();
        }
        // Colors are translated whether or not any expression was found.
        return ColorSelector.translateColors(input);
    }

    /**
     * Only call from parseMath
     *
     * @param s string to format
     * @return formatted string (or input end string)
     */
    private static String setMathPlaceholders(String s) {
        // previous holds the index of the '%' that opens the current placeholder span; pars counts
        // parenthesis depth in the '(' case.
        int previous = s.indexOf(PLACEHOLDER_CHAR), pars;
        if (previous == -1) {
            // '|' is the separator that random ranges are split on; a string still holding one is
            // returned without evaluation.
            return s.indexOf('|') != -1 ? s : evaluateExpression(s);
        }
        for (int i = previous + 1 ; i < s.length() ; i++) {
            switch (s.charAt(i)) {
                case PLACEHOLDER_CHAR:
                    // setSingleMathPlaceholder returns its input when it cannot handle it, so
                    // equal text means no substitution happened.
                    String prePlaceholders = s.substring(previous + 1, i), returnString = setSingleMathPlaceholder(prePlaceholders);
                    if (!returnString.equals(prePlaceholders)) {
                        s = new StringBuilder(s).delete(previous, i + 1)
                                .insert(previous, returnString)
                                .toString();
                        // The span from the opening '%' through the closing one is replaced by the
                        // result, for example %round(2.6)% by 3.0, and i moves just past the
                        // inserted text.
                        i = previous + returnString.length();
                    }
                    // When nothing was substituted, previous moves to this closing '%', so the
                    // same sign also opens the next span.
                    previous = i;
                    break;
                // The matching ')' is found by depth counting and the inner text is processed
                // recursively, so %round(1+1.6)% becomes %round(2.6)% before the function runs;
                // without a matching ')' the string is left as it is.
                case '(':
                    pars = 1;
                    for (int k = i + 1 ; k < s.length() ; k++) {
                        char c = s.charAt(k);
                        if (c == '(') pars++;
                        if (c == ')') pars--;
                        if (pars == 0) {
                            s = new StringBuilder(s.substring(0, i + 1))
                                    .append(setMathPlaceholders(s.substring(i + 1, k)))
                                    .append(s.substring(k, s.length()))
                                    .toString();
                            break;
                        }
                    }
            }
        }
        // With placeholders replaced, the whole string is evaluated unless a '|' remains.
        return s.indexOf('|') != -1 ? s : evaluateExpression(s);
    }

    /**
     * Only call from setMathPlaceholders
     *
     * @param s single placeholder inside of percentage sign
     * @return placeholder placed with corresponding number
     */
    private static String setSingleMathPlaceholder(String s) {
        int parsIndex = s.indexOf('(');
        // Without '(' the text is not a function call and comes back unchanged.
        if (parsIndex == -1) return s;

        // The name before '(' is lowercased, so ROUND works; contents drop the name, the '(' and
        // the final character, which is taken to be the closing parenthesis.
        String operation = s.substring(0, parsIndex).toLowerCase(),
                contents = s.substring(operation.length() + 1, s.length() - 1);
        // Apart from random, contents must already be a plain number, as they are once the '('
        // case of setMathPlaceholders has evaluated them.
        if (!NumberUtils.isNumber(contents) && !operation.equals("random")) {
            ChatUtils.sendConsoleMessage("&cInvalid format for &e" + s + "&c!");
            return s;
        }
        double value = operation.equals("random") ? 0 : Double.parseDouble(contents);
        try {
            // A name not listed leaves value as parsed, so %foo(3)% becomes 3.0.
            switch (operation) {
                case "round":
                    // Math.round rounds half up: 2.5 gives 3.0 and -2.5 gives -2.0.
                    value = Math.round(value);
                    break;
                case "cut":
                    // Truncates toward zero: -2.7 gives -2.0.
                    value = (int) value;
                    break;
                case "absolute":
                    value = Math.abs(value);
                    break;
                case "sqrt":
                    value = Math.sqrt(value);
                    break;
                case "degrees":
                    value = Math.toDegrees(value);
                    break;
                case "radians":
                    value = Math.toRadians(value);
                    break;
                case "sin":
                    value = Math.sin(value);
                    break;
                case "asin":
                    value = Math.asin(value);
                    break;
                case "cos":
                    value = Math.cos(value);
                    break;
                case "acos":
                    value = Math.acos(value);
                    break;
                case "tan":
                    value = Math.tan(value);
                    break;
                case "atan":
                    value = Math.atan(value);
                    break;
                case "random":
                    // Bounds are truncated to int; one bound n gives 0 to |n|-1, so random(5)
                    // yields 0 to 4, and min|max gives min to max-1, so random(1|5) yields 1 to 4.
                    // random(0), or a max not above min, makes nextInt throw, and the catch below
                    // returns the placeholder text.
                    String[] range = contents.split("\\|");
                    if (range.length == 1 && NumberUtils.isNumber(range[0])) {
                        value = RANDOM.nextInt(Math.abs((int) Double.parseDouble(range[0])));
                        value = NumberUtils.isNegative(range[0]) ? -value : value;
                    } else if (NumberUtils.isNumber(range[0]) && NumberUtils.isNumber(range[1])) {
                        int min = (int) Double.parseDouble(range[0]), max = (int) Double.parseDouble(range[1]);
                        value = RANDOM.nextInt(max - min) + min;
                    }
                    break;
            }
            // String.valueOf prints magnitudes of 10^7 and above in exponent form, such as 1.0E10,
            // which parseMath strips before its number check.
            return String.valueOf(value);
        } catch (Exception e) {
            // Any failure prints the stack trace and returns the placeholder text, so it stays in
            // the output.
            e.printStackTrace();
            return s;
        }
    }

    @Deprecated
    private static String futureEvaluateExpression(String s) {
        return s;
    }

    /**
     * Only call from setMathPlaceholders
     *
     * @param s string to parse
     * @return parsed math in string, or it is not a number,
     * or it contained unparseable expression and is returned raw
     */
    private static String evaluateExpression(String s) {
        // Plain numbers pass through untouched, so 2.6 stays 2.6.
        if (NumberUtils.isNumber(s)) return s;
        int start, pars, i;
        // Each pass takes the first '(' and its matching ')', evaluates the inside recursively and
        // splices the result in without parentheses, so 2*(0-1) becomes 2*-1.0 and then -2.0.
        while (s.contains("(")) {
            start = s.indexOf('(');
            pars = 1;

            for (i = start + 1; i < s.length() ; i++) {
                char c = s.charAt(i);
                if (c == '(') pars++;
                if (c == ')') pars--;

                if (pars == 0) {
                    s = new StringBuilder(s.substring(0, start))
                            .append(evaluateExpression(s.substring(start + 1, i)))
                            .append(s.substring(i + 1, s.length()))
                            .toString();
                    break;
                }
            }
            // unbalanced parentheses, return raw
            if (pars != 0) return s;
        }
        // l starts as 0, so a leading sign acts as 0 minus the operand: -5+2 gives -3.0. Operators
        // apply strictly left to right with no precedence, so 1+2*3 gives 9.0.
        char operator = ' ', c;
        StringBuilder l = new StringBuilder("0"), r = new StringBuilder();

        for (i = 0 ; i < s.length() ; i++) {
            c = s.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                if (operator == ' ') {
                    l.append(c);
                } else {
                    r.append(c);
                }
            }
            // Reached for an operator character or for the last character; on the last one a
            // trailing digit has just been appended, so the pending operation is applied.
            if ((!Character.isDigit(c) && c != '.') || i == s.length() - 1) {//* - + / ^ ~
                if (operator == ' ') {
                    operator = c;
                } else {
                    // A '-' right after an operator and before any digit is the sign of the right
                    // operand, so 2*-3 gives -6.0.
                    if (c == '-' && r.toString().equals("")) {
                        r.append(c);
                        continue;
                    }
                    // '~' is the remainder, so 7~3 gives 1.0; division by zero yields Infinity or
                    // NaN rather than throwing, and a character not listed leaves l as is while
                    // its right operand is dropped.
                    switch (operator) {
                        case '*':
                            l = new StringBuilder(String.valueOf(Double.parseDouble(l.toString()) * Double.parseDouble(r.toString())));
                            break;
                        case '-':
                            l = new StringBuilder(String.valueOf(Double.parseDouble(l.toString()) - Double.parseDouble(r.toString())));
                            break;
                        case '+':
                            l = new StringBuilder(String.valueOf(Double.parseDouble(l.toString()) + Double.parseDouble(r.toString())));
                            break;
                        case '/':
                            l = new StringBuilder(String.valueOf(Double.parseDouble(l.toString()) / Double.parseDouble(r.toString())));
                            break;
                        case '^':
                            l = new StringBuilder(String.valueOf(Math.pow(Double.parseDouble(l.toString()), Double.parseDouble(r.toString()))));
                            break;
                        case '~':
                            l = new StringBuilder(String.valueOf(Double.parseDouble(l.toString()) % Double.parseDouble(r.toString())));
                            break;
                    }
                    // The character that ended the operand becomes the next operator, and r is
                    // cleared for the following operand.
                    operator = c;
                    r = new StringBuilder();
                }
            }
        }
        return l.toString();
    }
}
