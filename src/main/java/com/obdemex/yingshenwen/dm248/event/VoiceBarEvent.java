/*
 * Holds five ints. The constructor takes id before page, then stores click, sub and angId in
 * clickIndex, subIndex and angleID.
 */
package com.obdemex.yingshenwen.dm248.event;

public class VoiceBarEvent {

    public int page;
    public int ID;
    public int clickIndex;
    public int subIndex;
    public int angleID;

    public VoiceBarEvent(int id, int page, int click, int sub, int angId) {
        this.ID = id;
        this.page = page;
        clickIndex = click;
        subIndex = sub;
        angleID = angId;
    }

}
