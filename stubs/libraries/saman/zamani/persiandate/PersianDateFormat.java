// Stand-in for the PersianDate library's formatter (saman.zamani.persiandate), not served by any
// registry here. Pattern letters: Y year, y two-digit year, m/n month with/without zero, d/j day
// with/without zero, H hour, i minute, s second; other characters are copied.
package saman.zamani.persiandate;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(date.getShYear()); break;
                case 'y': out.append(pad(date.getShYear() % 100)); break;
                case 'm': out.append(pad(date.getShMonth())); break;
                case 'n': out.append(date.getShMonth()); break;
                case 'd': out.append(pad(date.getShDay())); break;
                case 'j': out.append(date.getShDay()); break;
                case 'H': out.append(pad(date.getHour())); break;
                case 'i': out.append(pad(date.getMinute())); break;
                case 's': out.append(pad(date.getSecond())); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
