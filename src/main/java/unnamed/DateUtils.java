package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the database stores them (yyyy-MM-dd HH:mm:ss) and as the screens show them.
 */
public class DateUtils {
    
    private static final String STORAGE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    
    public static String formatDate(Calendar date) {
        return new SimpleDateFormat(STORAGE_FORMAT, Locale.US).format(date.getTime());
    }
    
    public static Calendar parseDate(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(STORAGE_FORMAT, Locale.US).parse(date));
        return calendar;
    }
    
    /**
     * A stored value shown as a date.
     */
    public static String formatDateString(String date) throws ParseException {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(parseDate(date).getTime());
    }
    
    /**
     * A stored value shown as a date and time.
     */
    public static String formatDisplayDate(String date) throws ParseException {
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).format(parseDate(date).getTime());
    }
}
