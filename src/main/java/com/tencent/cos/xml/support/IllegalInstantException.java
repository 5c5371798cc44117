package com.tencent.cos.xml.support;

/**
 * IllegalInstantException表示不存在的瞬时。
 */
public class IllegalInstantException extends IllegalArgumentException {

    public static final long serialVersionUID = 2858712538216L;

    /**
     * Create an IllegalInstantException from a message.
     *
     * @param message  the message
     */
    public IllegalInstantException(String message) {
        super(message);
    }

    /**
     * Create an IllegalInstantException from a local instant and timezone.
     *
     * @param instantLocal  the local instant that caused the problem
     * @param zoneId  the identifier of the zone, which is used for the message,
     *  null if no identifier
     */
    public IllegalInstantException(long instantLocal, String zoneId) {
        // The message prints the local instant in a fixed millisecond pattern. The zone id is
        // appended in parentheses only when it is non-null.
        super(MessageBuilder
                .concat(
                    "Illegal instant due to time zone offset transition (daylight savings time 'gap'): ",
                    DateFormatter.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").print(new Instant(instantLocal)),
                    (zoneId != null ? MessageBuilder.concat(" (", zoneId, ")") : "")));
    }

}
