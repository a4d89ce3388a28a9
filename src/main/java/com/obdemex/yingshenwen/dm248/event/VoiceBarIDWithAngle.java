/*
 * Holds the same five ints as VoiceBarEvent, but its constructor takes page before id and fills a
 * field named index rather than clickIndex.
 */
package com.obdemex.yingshenwen.dm248.event;

public class VoiceBarIDWithAngle {

    public int page;
    public int ID;
    public int index;
    public int subIndex;
    public int angleID;

    public VoiceBarIDWithAngle(int page, int id, int index, int subIndex, int angId) {
        this.ID = id;
        this.page = page;
        this.index = index;
        this.subIndex = subIndex;
        this.angleID = angId;
    }
}
