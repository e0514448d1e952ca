/*
 * Enumerates the game's screens with int codes; getStatusFromInt scans every constant to map a
 * code back, returning null when no constant matches.
 */
package com.bs.bubblebreaker.screens;

public enum EScreens {

    GAME(0),
    START(1),
    COMPANY(2),
    END_GAME(3);

    private final int value;

    private EScreens(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EScreens getStatusFromInt(int status) {

        for (EScreens screens : EScreens.values()) {
            if (screens.getValue() == status) {

                return screens;
            }
        }
        return null;

    }
}
