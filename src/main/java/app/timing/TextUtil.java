package app.timing;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses xs:dateTime text such as "2024-05-01T10:15:30.250+02:00". */
public final class TextUtil {
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?"
                    + "([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    private TextUtil() {
    }

    /**
     * Returns the time in milliseconds since the epoch. Without a zone the time is read as UTC.
     * Throws IOException when the text is not in that format.
     */
    public static long parseLine(String line) throws IOException {
        Matcher matcher = DATE_TIME.matcher(line);
        if (!matcher.matches()) {
            throw new IOException("Invalid date/time format: " + line);
        }
        int shiftMinutes = 0;
        if (matcher.group(9) != null && !matcher.group(9).equalsIgnoreCase("Z")) {
            shiftMinutes = Integer.parseInt(matcher.group(12)) * 60 + Integer.parseInt(matcher.group(13));
            if ("-".equals(matcher.group(11))) {
                shiftMinutes = -shiftMinutes;
            }
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        calendar.clear();
        // Calendar months start at 0.
        calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        String fraction = matcher.group(8);
        if (fraction != null && !fraction.isEmpty()) {
            // Only milliseconds are kept.
            calendar.set(Calendar.MILLISECOND, new BigDecimal("0." + fraction).movePointRight(3).intValue());
        }
        return calendar.getTimeInMillis() - shiftMinutes * 60000L;
    }
}
