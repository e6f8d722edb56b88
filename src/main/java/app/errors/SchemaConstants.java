/*
 * Holds interface constants whose names repeat their own values from 0 to 12, plus a negative
 * marker for an unset value.
 */
package app.errors;

public interface SchemaConstants
{
    int CONSTANT_8 = 8;

    int CONSTANT_10 = 10;

    int CONSTANT_0 = 0;

    int CONSTANT_4 = 4;

    int CONSTANT_1 = 1;

    int CONSTANT_11 = 11;

    int CONSTANT_2 = 2;

    int CONSTANT_12 = 12;

    int CONSTANT_6 = 6;

    int CONSTANT_7 = 7;

    int CONSTANT_5 = 5;

    int CONSTANT_9 = 9;

    int CONSTANT_3 = 3;

    /**
     * At -1 it sits outside the 0 to 12 range above, so it never equals any of the other
     * constants.
     */
    int NOT_SET = -1;
}
