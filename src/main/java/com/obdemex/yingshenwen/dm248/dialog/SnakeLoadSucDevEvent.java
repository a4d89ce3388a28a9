package com.obdemex.yingshenwen.dm248.dialog;

/**
 * Posted for each load reply packet from the stage box; datas[16] is the packet index.
 */
public class SnakeLoadSucDevEvent {

    public byte[] datas;

    public SnakeLoadSucDevEvent(byte[] datas) {
        this.datas = datas;
    }
}
