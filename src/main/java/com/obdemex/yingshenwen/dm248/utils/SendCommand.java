/*
 * Builds the byte frames the app sends to a mixer, and to a second device family addressed with
 * the SNAKE_ identifiers, with one public method per command. Most builders allocate a
 * fixed-length array and stamp the header and stop byte through getDefData, or through
 * getSnakeDefData, which also writes a fixed four-byte trailer. They then fill payload bytes from
 * index 11 or 12 onward. Payload values come either from arguments or from domain objects taken
 * from the Global singleton when the instance is created, so callers must update that shared state
 * before requesting a frame. Small helpers pack flags into gain bytes, split wide values into two
 * bytes and remap channel and band indexes into wire order.
 */
package com.obdemex.yingshenwen.dm248.utils;

import com.obdemex.yingshenwen.dm248.domain.AutoMix;
import com.obdemex.yingshenwen.dm248.domain.Channel;
import com.obdemex.yingshenwen.dm248.domain.Copy;
import com.obdemex.yingshenwen.dm248.domain.Dca;
import com.obdemex.yingshenwen.dm248.domain.Digital;
import com.obdemex.yingshenwen.dm248.domain.DspLocData;
import com.obdemex.yingshenwen.dm248.domain.Fx;
import com.obdemex.yingshenwen.dm248.domain.FxLocData;
import com.obdemex.yingshenwen.dm248.domain.GeqLocData;
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.domain.OutAux;
import com.obdemex.yingshenwen.dm248.domain.Rout;
import com.obdemex.yingshenwen.dm248.domain.SceneLocData;
import com.obdemex.yingshenwen.dm248.domain.SnakeScenData;
import com.obdemex.yingshenwen.dm248.domain.SysParam;

public class SendCommand {
	// Packet header
	public static final byte Strat_Bit_0 = 0x01;
	/**
	 * Together with Strat_Bit_0 these open every frame at indexes 0 to 2, and Stop_Bit_0 is
	 * written to the last index by each header helper and by SEND.
	 */
	public static final byte Strat_Bit_1 = 0x20;// 0x20
	public static final byte Strat_Bit_2 = 0x03;// 0x03
	public static final byte Stop_Bit_0 = 0x40;// 0x40

	/**
	 * These three values match the 0x09, 0x6c and 0xaa bytes that getSnakeDefData,
	 * getSnakeSperateDefData and getSnakeAckDefData write as literals into the trailer before the
	 * stop byte.
	 */
	public static final byte Def_Bit_1 = 0x09;
	public static final byte Def_Bit_2 = 0x6c;
	public static final byte Def_Bit_3 = (byte)0xaa;

	/**
	 * Length used by Lock_Ack; in an 11-byte frame the type byte at index 10 is also the last
	 * index, so the stop byte written after it replaces it.
	 */
	public static final byte Packet_Length = 11;

	/**
	 * getDefData writes APP_ID_1 at index 6 and LOCAL_ID_1 at index 8 with zeros beside them,
	 * while SEND writes all four id bytes at indexes 4 to 7.
	 */
	public static final byte APP_ID_1 = 0x23;
	public static final byte APP_ID_2 = 0x01;

	public static final byte LOCAL_ID_1 = 0x01;
	public static final byte LOCAL_ID_2 = 0x01;

	/**
	 * Page codes share their value space with the type codes below, for example DIG_PAGE equals
	 * FX_TYPE and COPY_PAGE equals SOLO_TYPE, so a code only has meaning together with the byte
	 * position it is written to.
	 */
	public static final byte LONG_FADER_PAGE = 0x01;
	public static final byte ALL_FADER_PAGE = 0x02;
	public static final byte CHANNEL_PAGE = 0x03;
	public static final byte PEQ_PAGE = 0x06;
	public static final byte DIG_PAGE = 0x0a;
	public static final byte ROUT_PAGE = 0x0c;
	public static final byte DCA_GROUP_PAGE = 0x0d;
	public static final byte SYS_PAGE = 0x09;
	public static final byte FX_PAGE = 0x08;
	public static final byte GEQ_PAGE = 0x07;
	public static final byte COMP_PAGE = 0x19;
	public static final byte GATE_PAGE = 0x04;
	public static final byte V48_PAGE = 0x16;
	public static final byte RTA_PAGE = 0x1d;
	public static final byte METER_PAGE = 0x15;
	public static final byte ATO_PAGE = 0x1C;
	public static final byte ASS_PAGE = 0x05;
	public static final byte SNAKE_APP_ID_1 = 0x00;
	public static final byte SNAKE_APP_ID_2 = 0x2B;
	public static final byte SNAKE_LOCAL_ID_1 = 0x00;
	public static final byte SNAKE_LOCAL_ID_2 = 0x2B;

	/**
	 * Packet type codes go into the type byte: index 10 for getDefData frames, or indexes 9 and 10
	 * as a 256-based pair for the snake helpers.
	 */
	public static final byte CHANGE_PAGE = 0x21; // 0x21
	public static final byte GATE_TYPE = 0x02;
	public static final byte COMP_TYPE = 0x03;// 0x03
	public static final byte GAIN_TYPE = 0x05;
	public static final byte V48_TYPE = 0x08;
	public static final byte AUTO_MIX_TYPE = 0x37;
	public static final byte INS_MATRIX_PAGE = 0x1A;
	public static final byte LINK_TYPE = 0x27;
	public static final byte RTA_TYPE = 0x3C;

	public static final byte PEQ_TYPE = 0x04;
	public static final byte SOLO_TYPE = 0x0B;// 0x0b
	public static final byte FAT_MAIN_TYPE = 0x01;
	public static final byte MIXER_TYPE = 0x06;
	public static final byte GEQ_TYPE = 0x10;// 0x10
	public static final byte COPY_PAGE = 0x0B; // 0x0b
	public static final byte COPY_TYPE = 0x26;

	/**
	 * CHANGE_ID_TYPE shares 0x26 with COPY_TYPE, and SNAKE_SAVE_TYPE and SNAKE_LOAD_NAV_TYPE share
	 * 0x16 and 0x17 with SAVE_PRE_TYPE and DEL_PRE_TYPE; within this class the snake codes are
	 * placed only in getSnakeDefData frames, whose header differs from getDefData's.
	 */
	public static final byte CHANGE_ID_TYPE = 0x26;
	public static final byte CHANGE_DCA_TYPE = 0x18;
	public static final byte CHANGE_DANTE_TYPE = 0x58;
	public static final byte SRECALL_TYPE = 0x57;

	public static final byte READ_LIMITER_METER_TYPE = 0x28;
	public static final byte READ_METER_TYPE = 0x29;
	public static final byte ACK_TYPE = 0x14; // 0x14
	public static final byte ACT_GROUP_TYPE = 0x0c;
	public static final byte SET_DEV_TYPE = 0x24;

	public static final byte SYN_PAN_TYPE = 0x39;
	public static final byte ACT_GROUP_GAIN_TYPE = 0x0d;
	public static final byte SAVE_PRE_TYPE = 0x16;
	public static final byte DEL_PRE_TYPE = 0x17;// 0x17
	public static final byte GET_PRESET_TYPE = 0x18;// 0x18
	public static final byte CH_NAME_TYPE = 0x19; // 0x19
	public static final byte DIG_OUT_TYPE = 0x1a;// 0x1a
	public static final byte SNAKE_SAVE_TYPE = 0x16;
	public static final byte SNAKE_LOAD_NAV_TYPE = 0x17;
	public static final byte SNAKE_DEF_SET_TYPE = 0x1D;
	public static final byte DV_NAME_TYPE = 0x25; // 0x25
	public static final byte DEF_SET_TYPE = 0x22;
	public static final byte CONFIRM_GROUP_SET = 0x2A;
	public static final byte TEMP_GROUP_SET = 0x2B;
	public static final byte GET_NAME_TYPE = (byte) 0xF9;

	public static final byte SYS_GUI_TYPE = 0x34;

	public static final byte LOAD_SCE_TYPE = 0x1c;
	public static final byte LOAD_DSP_TYPE = 0x1d;
	public static final byte LOAD_DFX_TYPE = 0x1e;
	public static final byte LOAD_GEQ_TYPE = 0x1f;
	public static final byte LOC_LOAD_PRE_TYPE = 0x23;
	public static final byte FX_TYPE = 0x0a;

	public static final byte OUT_AUX_TYPE = 0x3e;

	public static final byte LOC_LOAD_SUCCESS_TYPE = 0x33;

	public static final byte LCD_KNOB_TYPE = 0x07;

	public static final byte ROUT_ALLPOST_TYPE = 0x0e;

	public static final byte SYS_DEF_PRESET_TYPE = 0x09;

	public static final byte RECALL_TYPE = 0x13;
	public static final byte FLAT_EQ_TYPE = 0x20;

	/**
	 * Both version constants hold 0x2C; sendGetVersion uses READ_VER_TYPE.
	 */
	public static final byte READ_VER_TYPE = 0x2c;
	public static final byte READ_VERSION_TYPE = 0x2C;

	public static final byte SNAKE_LOAD_DEV_TYPE = 0x78;
	public static final byte GET_SNAKE_VER_TYPE = 0x79;

	public static final byte SNAKE_DEL_DEV_TYPE = 0x2F;

	public static final int BIG = 0, SMALL = 1;
	/**
	 * Bit masks for sendCopy, most significant bit first: copySels entry i sets bit 7 - i of the
	 * packed selection byte.
	 */
	public static final int[] copyNums = { 0x80, 0x40, 0x20, 0x10, 0x08, 0x04,
			0x02, 0x01 };

	/**
	 * Shared model whose sub-objects supply the payload values for the state-driven builders.
	 */
	protected Global gb = Global.getInstance();

	/**
	 * Each reference is read from Global once, when the instance is constructed; if Global later
	 * hands out a different object, this instance keeps the one it captured.
	 */
	protected Channel[] chs = gb.getChs();
	protected Fx[] fxes = gb.getFX();
	protected Digital dig = gb.getDig();
	protected Rout rout = gb.getRout();
	protected AutoMix autoMix = gb.getAto();
	protected OutAux outAux = gb.getOutAux();

	protected Dca dca = gb.getDca();
	protected Copy copy = gb.getCopy();
	protected SysParam sys = gb.getSys();

	private static SendCommand instance;

	public SendCommand() {
		super();
	}

	/**
	 * Creates one shared builder on the first call and returns it afterwards; the constructor is
	 * public, so other instances with their own captured references can also exist.
	 */
	public static SendCommand getInstance() {
		if (instance == null) {
			instance = new SendCommand();
		}
		return instance;
	}

	/**
	 * Minimal acknowledge frame of 13 bytes: ACK_TYPE at index 10, zero at 11 and the stop byte at
	 * 12; the explicit zero at index 9 repeats what getDefData already writes.
	 */
	public byte[] ACK() {
		byte[] bytes = new byte[13];
		bytes = getDefData(bytes, ACK_TYPE, bytes.length);
		bytes[9] = 0x00;

		return bytes;
	}

	/**
	 * Snake-side acknowledge of 19 bytes built by getSnakeAckDefData, which uses fixed SNAKE ids
	 * instead of the configured device ids; ACK_TYPE lands as 0x00, 0x14 at indexes 9 and 10, and
	 * the trailer fills 14 to 18.
	 */
	public byte[] SACK() {
		byte[] bytes = new byte[19];
		bytes = getSnakeAckDefData(bytes, ACK_TYPE, bytes.length);
		return bytes;
	}

	/**
	 * Snake frame of 17 bytes whose only payload is the device index at 11, sent without the
	 * one-based shift used by the mixer builders; indexes 12 to 16 are the trailer.
	 */
	public byte[] sendSnakeLoadDev(int devIndex) {
		byte[] sendBytes = new byte[17];
		sendBytes = getSnakeDefData(sendBytes, SNAKE_LOAD_DEV_TYPE,
				sendBytes.length);

		sendBytes[11] = (byte) devIndex;
		return sendBytes;
	}

	/**
	 * Same 17-byte layout as sendSnakeLoadDev, with the preset number at index 11 and
	 * SNAKE_DEL_DEV_TYPE as the type.
	 */
	public byte[] sendDelSnakeDevPre(int pre) {
		byte[] sendBytes = new byte[17];
		sendBytes = getSnakeDefData(sendBytes, SNAKE_DEL_DEV_TYPE,
				sendBytes.length);

		sendBytes[11] = (byte) pre;
		return sendBytes;
	}

	/**
	 * With content 0 and an 11-byte array, index 10 ends up holding the stop byte, because
	 * getDefData writes the stop byte after the type byte.
	 */
	public byte[] Lock_Ack() {
		byte[] bytes = new byte[Packet_Length];
		bytes = getDefData(bytes, 0x00, bytes.length);
		bytes[9] = 0x00;
		return bytes;
	}

	/**
	 * Page-switch frame: type at 12, second shifted to one-based at 13, third and fourth as given,
	 * and index 11 zero. For example, second 2 goes out as 3 here but as 2 in changeShortCutPage.
	 */
	public byte[] changePage(int type, int second, int third, int fourth) {
		byte[] changePageData = new byte[17];
		byte[] changePageDatas = getDefData(changePageData, CHANGE_PAGE,
				changePageData.length);

		changePageDatas[12] = (byte) type;

		changePageDatas[13] = (byte) (second + 1);
		changePageDatas[14] = (byte) third;
		changePageDatas[15] = (byte) fourth;
		return changePageDatas;
	}

	public byte[] changeShortCutRout(int first, int second, int third) {
		byte[] changeShortCutRoutData = new byte[15];
		byte[] changeShortCutRoutDatas = getDefData(changeShortCutRoutData,
				CHANGE_PAGE, changeShortCutRoutData.length);
		changeShortCutRoutDatas[9] = 0x00;
		// This replaces the CHANGE_PAGE code that getDefData wrote, so the frame's type byte is
		// 0x0c; the three arguments follow at 11 to 13 and the stop byte is at 14.
		changeShortCutRoutDatas[10] = 0x0c;
		changeShortCutRoutDatas[11] = (byte) first;
		changeShortCutRoutDatas[12] = (byte) second;
		changeShortCutRoutDatas[13] = (byte) third;
		return changeShortCutRoutDatas;
	}

	/**
	 * Same layout as changePage but sends second unchanged, so callers must already hold the
	 * one-based value.
	 */
	public byte[] changeShortCutPage(int type, int second, int third, int fourth) {
		byte[] changeShortCutPageData = new byte[17];
		byte[] changeShortCutPageDatas = getDefData(changeShortCutPageData,
				CHANGE_PAGE, changeShortCutPageData.length);

		changeShortCutPageDatas[12] = (byte) type;
		changeShortCutPageDatas[13] = (byte) second;
		changeShortCutPageDatas[14] = (byte) third;
		changeShortCutPageDatas[15] = (byte) fourth;
		return changeShortCutPageDatas;
	}

	/**
	 * Packs system settings in sequence from index 12: the channel, fx and GEQ preset arrays, then
	 * scene preset, pfl, lcd, knob, version bytes, mode, lock and default page. The offsets depend
	 * on the SysParam array lengths, so the last write must stay at or below index 68 to leave the
	 * stop byte at 69 untouched.
	 */
	public byte[] sendSysSetting() {
		byte[] sendBytes = new byte[70];
		int index = 12;
		sendBytes = getDefData(sendBytes, SYS_DEF_PRESET_TYPE,
				sendBytes.length);
		for (int i = 0; i < sys.chPreset.length; i++, index++) {
			sendBytes[index] = (byte) sys.chPreset[i];
		}

		for (int i = 0; i < sys.fxPreset.length; i++, index++) {
			sendBytes[index] = (byte) sys.fxPreset[i];
		}

		for (int i = 0; i < sys.geqPreset.length; i++, index++) {
			sendBytes[index] = (byte) sys.geqPreset[i];
		}

		sendBytes[index++] = (byte) sys.scenePreset;
		sendBytes[index++] = (byte) sys.pfl;
		// lcd is held zero-based and sent one-based.
		sendBytes[index++] = (byte) (sys.lcd + 1);
		sendBytes[index++] = (byte) sys.knob;
		for (int i = 0; i < sys.versions.length; i++, index++) {
			sendBytes[index] = (byte) sys.versions[i];
		}
		sendBytes[index++] = (byte) sys.mode;
		sendBytes[index++] = (byte) sys.lock;
		sendBytes[index] = (byte) sys.defPage;

		return sendBytes;
	}

	// outaux
	public byte[] sendOutAux() {
		// A single loop fills the left values at 12 to 19 and the right values at 20 to 27; only
		// the first eight entries of each array are read, and the stop byte sits at 28.
		byte[] sendBytes = new byte[29];
		sendBytes = getDefData(sendBytes, OUT_AUX_TYPE, sendBytes.length);
		for (int i = 0; i < 8; i++) {
			sendBytes[i + 12] = (byte) outAux.lCicks[i];
			sendBytes[i + 8 + 12] = (byte) outAux.rCicks[i];
		}
		return sendBytes;
	}

	/**
	 * page overwrites index 10, where getDefData put CHANGE_PAGE, and show goes to 11, so the
	 * frame's type byte is whatever page the caller passes; the stop byte is at 14.
	 */
	public byte[] changeGEQPage(int page, int show) {
		byte[] geqPageData = new byte[15];
		byte[] geqPageDatas = getDefData(geqPageData, CHANGE_PAGE,
				geqPageData.length);

		geqPageDatas[10] = (byte) page;
		geqPageDatas[11] = (byte) show;
		return geqPageDatas;
	}

	/**
	 * Fourteen bytes: the pre flag at 11 and the group at 12, both sent as given, with the stop
	 * byte at 13.
	 */
	public byte[] sendRoutAllPrePost(int pre, int group) {
		byte[] routAllPrePost = new byte[14];
		byte[] routAllPrePosts = getDefData(routAllPrePost, ROUT_ALLPOST_TYPE,
				routAllPrePost.length);
		routAllPrePosts[11] = (byte) pre;
		routAllPrePosts[12] = (byte) group;
		return routAllPrePosts;
	}

	public byte[] sendSysGUI() {
		byte[] sysDatas = new byte[17];
		// Indexes 12 and 13 can be set before the header because getDefData writes only indexes 0
		// to 10 and the last index, so these payload bytes survive.
		sysDatas[12] = 1;
		sysDatas[13] = 1;
		sysDatas = getDefData(sysDatas, SYS_GUI_TYPE, sysDatas.length);
		return sysDatas;
	}

	/**
	 * Clears a channel's EQ; only the one-based channel number is sent, at index 11.
	 */
	public byte[] sendFlatEQ(int index) {
		byte[] sendBytes = new byte[13];
		sendBytes = getDefData(sendBytes, FLAT_EQ_TYPE, sendBytes.length);

		// channel index is sent 1-based
		sendBytes[11] = (byte) (index + 1);

		return sendBytes;
	}

	/**
	 * Sends one EQ band of one channel from the cached channel state. getRecPageRealEQPos remaps
	 * the band into wire order, so band 4 goes out as 0, band 5 as 1, and bands 0 to 3 as 2 to 5.
	 * Index 18 stays zero, and the channel's overall EQ switch is at 19.
	 */
	public byte[] sendEQ(int index, int eq) {

		byte[] EQChangeData = new byte[21];
		byte[] EQChangeDatas = getDefData(EQChangeData, PEQ_TYPE,
				EQChangeData.length);

		// channelIndex is sent 1-based
		EQChangeDatas[11] = (byte) (index + 1);
		EQChangeDatas[12] = (byte) getRecPageRealEQPos(eq);

		EQChangeDatas[13] = (byte) chs[index].eqs[eq].hlpTypeID;

		// freq is split into hundreds and remainder
		EQChangeDatas[14] = (byte) (chs[index].eqs[eq].freqID / 100);
		EQChangeDatas[15] = (byte) (chs[index].eqs[eq].freqID % 100);
		EQChangeDatas[16] = (byte) chs[index].eqs[eq].qID;
		EQChangeDatas[17] = (byte) chs[index].eqs[eq].gainID;

		EQChangeDatas[19] = (byte) chs[index].eqOnOff;

		return EQChangeDatas;
	}

	/**
	 * Effect unit current and the effect type are sent one-based at 11 and 12. Type 5 carries only
	 * three values, placed at 15 to 17 with 13, 14 and 18 to 24 left zero. Every other type sends
	 * twelve values at 13 to 24. Index 25 carries the mute flag of channel num, which is
	 * independent of current.
	 */
	public byte[] sendFX(int num, int current, int type) {
		byte[] changePageData = new byte[27];
		byte[] changePageDatas = getDefData(changePageData, FX_TYPE,
				changePageData.length);

		changePageDatas[11] = (byte) (current + 1);

		// fx type
		changePageDatas[12] = (byte) (type + 1);

		// current fx type current Datas
		if (type != 5) {
			for (int i = 0; i < 12; i++) {
				changePageDatas[i + 13] = (byte) fxes[current].fxValues[type][i];
			}
		} else {
			for (int i = 0; i < 3; i++) {
				changePageDatas[i + 15] = (byte) fxes[current].fxValues[type][i];
			}
		}

		changePageDatas[25] = (byte) chs[num].mute;

		return changePageDatas;
	}

	/**
	 * Datas is copied from index 12, so at most 31 values fit before type at 43 and the stop byte
	 * at 44; the GEQ index at 11 is sent as given, not one-based.
	 */
	public byte[] sendGEQ(int index, int[] Datas, int type) {
		// GEQ
		byte[] geqDatas = new byte[45];
		geqDatas = getDefData(geqDatas, GEQ_TYPE, geqDatas.length);
		geqDatas[11] = (byte) index;
		for (int i = 0; i < Datas.length; i++) {
			geqDatas[i + 12] = (byte) Datas[i];
		}

		geqDatas[43] = (byte) type;

		return geqDatas;
	}

	/**
	 * Attack and release are split by 100 like EQ frequency, so a gAttack of 1234 goes out as 12
	 * and 34 at indexes 13 and 14; the on/off flag is at 17 and the stop byte at 18.
	 */
	public byte[] sendGate(int index) {

		byte[] gateData = new byte[19];
		byte[] gateDatas = getDefData(gateData, GATE_TYPE, gateData.length);

		// channelIndex is sent 1-based
		gateDatas[11] = (byte) (index + 1);
		// gate Threshold
		gateDatas[12] = (byte) (chs[index].gThres);
		// Attack
		gateDatas[13] = (byte) (chs[index].gAttack / 100);
		gateDatas[14] = (byte) (chs[index].gAttack % 100);
		// Release
		gateDatas[15] = (byte) (chs[index].gRelease / 100);
		gateDatas[16] = (byte) (chs[index].gRelease % 100);
		// gate on off
		gateDatas[17] = (byte) chs[index].gateOnOff;

		return gateDatas;

	}

	/**
	 * Covers the first 35 channels at indexes 12 to 46, so chs must hold at least 35 entries. Each
	 * byte carries the mute flag in bit 7 and the low seven bits of gain, so mute 1 with gain 100
	 * gives 0xE4.
	 */
	public byte[] sendGain() {
		byte[] sendBytes = new byte[48];
		sendBytes = getDefData(sendBytes, GAIN_TYPE, sendBytes.length);

		for (int i = 0; i < 35; i++) {
			sendBytes[i + 12] = getGainValue(chs[i].mute, chs[i].gain);
		}
		return sendBytes;
	}

	/**
	 * v48 flags of the first 24 channels fill indexes 12 to 35, with the stop byte at 36.
	 */
	public byte[] sendV48() {
		byte[] sendBytes = new byte[37];
		sendBytes = getDefData(sendBytes, V48_TYPE, sendBytes.length);
		for (int i = 0; i < 24; i++) {
			sendBytes[i + 12] = (byte) (chs[i].v48);
		}
		return sendBytes;
	}

	/**
	 * Uses the same one-based channel and split-by-100 timing as sendGate, followed by ratio,
	 * cGain and the on/off flag at 17 to 19; index 20 is the stop byte.
	 */
	public byte[] sendComp(int index) {
		byte[] compChangeData = new byte[21];
		byte[] compChangeDatas = getDefData(compChangeData, COMP_TYPE,
				compChangeData.length);

		// channelIndex is sent 1-based
		compChangeDatas[11] = (byte) (index + 1);
		// compThreshold
		compChangeDatas[12] = (byte) chs[index].cThres;
		// compAttack
		compChangeDatas[13] = (byte) (chs[index].cAttack / 100);
		compChangeDatas[14] = (byte) (chs[index].cAttack % 100);
		// compRelease
		compChangeDatas[15] = (byte) (chs[index].cRelease / 100);
		compChangeDatas[16] = (byte) (chs[index].cRelease % 100);
		// compRatio
		compChangeDatas[17] = (byte) (chs[index].cRatio);
		// compGain
		compChangeDatas[18] = (byte) (chs[index].cGain);
		// compOnOff
		compChangeDatas[19] = (byte) (chs[index].compOnOff);

		return compChangeDatas;
	}

	/**
	 * Thirty outputs fill indexes 12 to 41, each packed by getGainValue with outPrePosts[i] in the
	 * mute slot, so a flag of 1 sets bit 7; the global prePost goes to 42.
	 */
	public byte[] sendDigOut() {
		byte[] sendBytes = new byte[44];
		sendBytes = getDefData(sendBytes, DIG_OUT_TYPE, sendBytes.length);

		for (int i = 0; i < 30; i++) {
			sendBytes[i + 12] = (byte) getGainValue(dig.outPrePosts[i],
					dig.outValues[i]);
		}

		sendBytes[42] = (byte) dig.prePost;

		return sendBytes;
	}

	/**
	 * Sends buses 0 to 4 and bus 9 for one channel: six gains at 12 to 17, the matching six
	 * pre/post flags at 18 to 23, then four linkPan values at 24 to 27. Buses 5 to 8 of the same
	 * channel travel in sendFatMain instead. index selects the column of each two-dimensional
	 * array and is sent one-based.
	 */
	public byte[] sendRout(int index) {
		// ROUT
		byte[] routData = new byte[29];
		routData = getDefData(routData, MIXER_TYPE, routData.length);

		// channelIndex is sent 1-based
		routData[11] = (byte) (index + 1);
		// mix1
		routData[12] = (byte) rout.mixGains[0][index];
		// mix2
		routData[13] = (byte) rout.mixGains[1][index];
		// mix3
		routData[14] = (byte) rout.mixGains[2][index];
		// mix4
		routData[15] = (byte) rout.mixGains[3][index];
		// mix5
		routData[16] = (byte) rout.mixGains[4][index];

		routData[17] = (byte) rout.mixGains[9][index];

		// routprepost sel
		routData[18] = (byte) rout.mixPrePosts[0][index];
		routData[19] = (byte) rout.mixPrePosts[1][index];
		routData[20] = (byte) rout.mixPrePosts[2][index];
		routData[21] = (byte) rout.mixPrePosts[3][index];
		routData[22] = (byte) rout.mixPrePosts[4][index];

		routData[23] = (byte) rout.mixPrePosts[9][index];

		routData[24] = (byte) rout.linkPan[0][index];
		routData[25] = (byte) rout.linkPan[1][index];
		routData[26] = (byte) rout.linkPan[2][index];
		routData[27] = (byte) rout.linkPan[3][index];

		return routData;
	}

	/**
	 * Unlike most builders the payload starts at 11: 24 click values fill 11 to 34, and activeFlag
	 * sits at 35 before the stop byte at 36.
	 */
	public byte[] sendAutoMix() {

		byte[] atoChangeData = new byte[37];
		byte[] atoChangeDatas = getDefData(atoChangeData, AUTO_MIX_TYPE,
				atoChangeData.length);

		for (int i = 0; i < 24; i++) {
			atoChangeDatas[i + 11] = (byte) autoMix.clicks[i];
		}
		atoChangeDatas[35] = (byte) autoMix.activeFlag;

		return atoChangeDatas;
	}

	/**
	 * Name bytes start at 12 and are padded with 0x20 up to eight bytes, ending at 19. asciData
	 * must be non-null and at most eight bytes, since a longer array reaches the stop byte at 20
	 * and then runs past the array.
	 */
	public byte[] sendChangeChName(int channel, byte[] asciData) {
		// Change Ch Name
		byte[] chData = new byte[21];
		byte[] space = new byte[] { 0x20, // 32
				0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, };
		byte[] chDatas = getDefData(chData, CH_NAME_TYPE, chData.length);

		// channel index is sent 1-based
		chDatas[11] = (byte) (channel + 1);

		// name padded with spaces to 8 bytes
		System.arraycopy(asciData, 0, chDatas, 12, asciData.length);
		if (asciData.length < 8) {
			System.arraycopy(space, 0, chDatas, 12 + asciData.length,
					space.length - asciData.length);
		}

		return chDatas;

	}

	/**
	 * Snake variant: one-based channel at 11, a zero at 12, then the eight-byte padded name at 13
	 * to 20, which ends right before the trailer that getSnakeDefData places at 21 to 25.
	 */
	public byte[] sendSnakeChangeChName(int channel, byte[] asciData) {
		// Change Ch Name
		byte[] chData = new byte[26];
		byte[] space = new byte[] { 0x20, // 32
				0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, };
		chData = getSnakeDefData(chData, CH_NAME_TYPE, chData.length);

		chData[11] = (byte) (channel + 1);
		chData[12] = 0x00;

		// name padded with spaces to 8 bytes
		System.arraycopy(asciData, 0, chData, 13, asciData.length);
		if (asciData.length < 8) {
			System.arraycopy(space, 0, chData, 13 + asciData.length,
					space.length - asciData.length);
		}

		return chData;

	}

	/**
	 * A device name of up to 16 bytes fills 12 to 27, padded with spaces, and the stop byte is at
	 * 28.
	 */
	public byte[] sendChangeDevName(byte[] asciData) {
		// Change Dev Name
		byte[] devNameData = new byte[29];
		byte[] space = new byte[] { 0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, // 16 32
		};

		byte[] devNameDatas = getDefData(devNameData, SET_DEV_TYPE,
				devNameData.length);

		System.arraycopy(asciData, 0, devNameDatas, 12, asciData.length);
		if (asciData.length < 16) {
			System.arraycopy(space, 0, devNameDatas, 12 + asciData.length,
					space.length - asciData.length);
		}

		return devNameDatas;

	}

	/**
	 * id must hold at least four hex digits; the first pair and the second pair are parsed as hex
	 * into indexes 11 and 12, so "1A2B" gives 0x1A and 0x2B. group is split on '-' and each part
	 * is parsed as hex from index 13; with the trailer starting at 19, six parts fit. A null or
	 * empty group leaves those bytes zero.
	 */
	public byte[] sendSnakeChangeID(String id, String group) {
		// Change ID
		byte[] idData = new byte[24];
		idData = getSnakeDefData(idData, CHANGE_ID_TYPE, idData.length);
		idData[11] = (byte) convertStr2Hex(id.substring(0, 2));
		idData[12] = (byte) convertStr2Hex(id.substring(2, 4));
		if (group != null && !group.equals("")) {
			String[] str = group.split("-");
			for (int i = 0, j = 13; i < str.length; i++, j++) {
				idData[j] = (byte) convertStr2Hex(str[i]);
			}
		}

		return idData;

	}

	/**
	 * The preset slot goes one-based to 11, then type and location to 12 and 13. These are written
	 * before getDefData, which leaves index 11 onward untouched. The name goes to 14 and is padded
	 * to 16 bytes, ending at 29 before the stop byte.
	 */
	public byte[] sendSavePreName(byte[] asciData, int preIndex, int preType,
			int locType) {
		// Pre Name
		byte[] preNameData = new byte[31];
		byte[] space = new byte[] { 0x20, // 32
				0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20,
				0x20, 0x20, 0x20, 0x20, 0x20, };

		preNameData[11] = (byte) (1 + preIndex);
		preNameData[12] = (byte) preType;
		preNameData[13] = (byte) locType;

		byte[] preNameDatas = getDefData(preNameData, SAVE_PRE_TYPE,
				preNameData.length);

		// preName
		System.arraycopy(asciData, 0, preNameDatas, 14, asciData.length);
		if (asciData.length < 16) {
			System.arraycopy(space, 0, preNameDatas, 14 + asciData.length,
					space.length - asciData.length);
		}

		return preNameDatas;
	}

	/**
	 * The current preset goes one-based to 11 and the count as given to 12, both set before the
	 * header for the same reason as in sendSavePreName.
	 */
	public byte[] sendDelPreset(int current, int delCounter) {
		byte[] localPreNameData = new byte[14];
		localPreNameData[11] = (byte) (current + 1);
		localPreNameData[12] = (byte) delCounter;

		localPreNameData = getDefData(localPreNameData, DEL_PRE_TYPE,
				localPreNameData.length);
		return localPreNameData;
	}

	/**
	 * Header-only request of 13 bytes with DV_NAME_TYPE; index 11 stays zero.
	 */
	public byte[] sendGetDeviceName() {
		// get dev name
		byte[] devNameData = new byte[13];
		byte[] devNameDatas = getDefData(devNameData, DV_NAME_TYPE,
				devNameData.length);
		return devNameDatas;

	}

	/**
	 * One-based channel at 11 and a fixed 1 at 12.
	 */
	public byte[] sendLink(int num) {
		byte[] linkData = new byte[14];
		byte[] linkDatas = getDefData(linkData, LINK_TYPE, linkData.length);

		// channel index is sent 1-based
		linkDatas[11] = (byte) (num + 1);

		linkDatas[12] = 1;
		return linkDatas;

	}

	/**
	 * Unlike most channel-oriented builders, current goes out at 11 without the one-based shift.
	 */
	public byte[] sendPresetList(int current) {
		byte[] localPreData = new byte[13];
		byte[] localPreDatas = getDefData(localPreData, GET_PRESET_TYPE,
				localPreData.length);

		localPreDatas[11] = (byte) current;

		return localPreDatas;

	}

	/**
	 * Solo flags of the first 35 channels fill indexes 12 to 46.
	 */
	public byte[] sendSolo() {
		byte[] soloMuteData = new byte[48];
		byte[] soloMute = getDefData(soloMuteData, SOLO_TYPE,
				soloMuteData.length);

		for (int i = 0; i < 35; i++) {
			soloMute[i + 12] = (byte) chs[i].solo;
		}
		return soloMute;

	}

	/**
	 * For DCA group index 0 to 5, copies the matching membership field dca1 to dca6 of each of the
	 * first 30 channels into 12 to 41, and type 0 sends zeros instead. Any other index leaves all
	 * thirty bytes zero.
	 */
	public byte[] sendDcaSolo(int index, int type) {
		byte[] soloMuteData = new byte[43];
		byte[] soloMute = getDefData(soloMuteData, SOLO_TYPE,
				soloMuteData.length);

		for (int i = 0; i < 30; i++) {

			if (index == 0) {
				soloMute[i + 12] = (byte) (type == 0 ? 0x00 : chs[i].dca1);

			} else if (index == 1) {
				soloMute[i + 12] = (byte) (type == 0 ? 0x00 : chs[i].dca2);

			} else if (index == 2) {
				soloMute[i + 12] = (byte) (type == 0 ? 0x00 : chs[i].dca3);

			} else if (index == 3) {
				soloMute[i + 12] = (byte) (type == 0 ? 0x00 : chs[i].dca4);

			} else if (index == 4) {
				soloMute[i + 12] = (byte) (type == 0 ? 0x00 : chs[i].dca5);

			} else if (index == 5) {
				soloMute[i + 12] = (byte) (type == 0 ? 0x00 : chs[i].dca6);
			}
		}
		return soloMute;
	}

	/**
	 * Header-only snake frame of 17 bytes; index 11 stays zero and 12 to 16 hold the trailer.
	 */
	public byte[] sendSnakeDefSet() {
		byte[] defSetData = new byte[17];
		defSetData = getSnakeDefData(defSetData, SNAKE_DEF_SET_TYPE,
				defSetData.length);
		return defSetData;
	}

	/**
	 * Channel overview frame. The input gain at 18 exists only for channels below 24, and buses 5
	 * to 8 at 23 to 26 only for channels below 26; for other channels those bytes stay zero. Both
	 * use getGainValue, so a pre/post flag of 1 sets bit 7.
	 */
	public byte[] sendFatMain(int num) {

		byte[] allInfoDatas = new byte[30];
		byte[] allInfos = getDefData(allInfoDatas, FAT_MAIN_TYPE,
				allInfoDatas.length);

		// channelIndex +1
		allInfos[11] = (byte) (num + 1);
		// invert
		allInfos[12] = (byte) chs[num].invert;
		// fader
		allInfos[13] = (byte) chs[num].gain;
		// mute
		allInfos[14] = (byte) chs[num].mute;

		// delay
		allInfos[15] = (byte) (chs[num].delayValue / 100);
		// delayValue is split by 100, so 357 goes out as 3 and 57.
		allInfos[16] = (byte) (chs[num].delayValue % 100);
		// deleyOff
		allInfos[17] = (byte) chs[num].delOnOff;
		// inGain 1 - 24
		if (num < 24) {
			allInfos[18] = getGainValue(dig.inPrePosts[num], dig.inValues[num]);
		}

		// 48v
		allInfos[19] = (byte) chs[num].v48;

		allInfos[20] = (byte) chs[num].link;

		allInfos[21] = (byte) chs[num].panID;

		allInfos[22] = (byte) chs[num].chMain;

		if (num < 26) {
			allInfos[23] = getGainValue(rout.mixPrePosts[5][num],
					rout.mixGains[5][num]);
			allInfos[24] = getGainValue(rout.mixPrePosts[6][num],
					rout.mixGains[6][num]);
			allInfos[25] = getGainValue(rout.mixPrePosts[7][num],
					rout.mixGains[7][num]);
			allInfos[26] = getGainValue(rout.mixPrePosts[8][num],
					rout.mixGains[8][num]);
		}

		// solo
		allInfos[27] = (byte) chs[num].solo;

		return allInfos;
	}

	/**
	 * type is written as the packet type itself, so this one method serves whichever load command
	 * the caller names; id1 and id2 go to 11 and 12 as given.
	 */
	public byte[] sendLoadDevicePreset(int type, int id1, int id2) {
		// load
		byte[] getLoadData = new byte[15];
		byte[] getLoadDatas = getDefData(getLoadData, type,
				getLoadData.length);
		getLoadDatas[11] = (byte) id1;
		getLoadDatas[12] = (byte) id2;
		return getLoadDatas;
	}

	/**
	 * Header-only frame of 12 bytes; index 11 is the stop byte, so there is no payload.
	 */
	public byte[] sendRecall() {

		// recall
		byte[] recallData = new byte[12];

		recallData = getDefData(recallData, RECALL_TYPE,
				recallData.length);

		return recallData;
	}

	/**
	 * Header-only snake frame of 17 bytes; index 11 stays zero and 12 to 16 hold the trailer.
	 */
	public byte[] sendSRecall() {
		byte[] snakerecallData = new byte[17];
		snakerecallData = getSnakeDefData(snakerecallData, SRECALL_TYPE,
				snakerecallData.length);

		return snakerecallData;
	}

	/**
	 * Request of 18 bytes with READ_VER_TYPE; indexes 11 to 16 stay zero.
	 */
	public byte[] sendGetVersion() {
		byte[] versionData = new byte[18];
		versionData = getDefData(versionData, READ_VER_TYPE, versionData.length);

		return versionData;
	}

	/**
	 * Builds a frame with a header different from getDefData's: size as a single byte at 3, all
	 * four id bytes at 4 to 7, type at 8, and the payload copied from 9. command1 must be at most
	 * size minus 10 bytes; for example, size 14 takes four payload bytes at 9 to 12 before the
	 * stop byte at 13. A size above 127 wraps when cast to byte.
	 */
	public byte[] SEND(int size, int type, byte[] command1) {
		byte[] sendBytesDatas = new byte[size];
		// Bytes Start Index
		sendBytesDatas[0] = Strat_Bit_0;
		sendBytesDatas[1] = Strat_Bit_1;
		sendBytesDatas[2] = Strat_Bit_2;
		sendBytesDatas[3] = (byte) size;
		sendBytesDatas[4] = APP_ID_1;
		sendBytesDatas[5] = APP_ID_2;
		sendBytesDatas[6] = LOCAL_ID_1;
		sendBytesDatas[7] = LOCAL_ID_2;
		// Bytes Type
		sendBytesDatas[8] = (byte) type;

		// Bytes Content
		System.arraycopy(command1, 0, sendBytesDatas, 9, command1.length);

		sendBytesDatas[sendBytesDatas.length - 1] = Stop_Bit_0;
		return sendBytesDatas;
	}

	// LcdKnob
	public byte[] sendLcdKnob(int current, int type) {
		// Index 11 stays zero; current and type are both sent one-based at 12 and 13.
		byte[] lcdKnobData = new byte[15];
		byte[] lcdKnobDatas = getDefData(lcdKnobData, LCD_KNOB_TYPE,
				lcdKnobData.length);

		lcdKnobDatas[12] = (byte) (current + 1);
		// type
		lcdKnobDatas[13] = (byte) (type + 1);
		return lcdKnobDatas;
	}

	/**
	 * Writes the mixer header in place and returns the same array: start bytes, then the length as
	 * hundreds and remainder at 3 and 4 (48 gives 0 and 48, 245 gives 2 and 45), zeros around the
	 * ids, content at 10, and the stop byte at the last index. length comes from the argument, not
	 * the array, so a caller can override it, as sendLocScenePre does. A null array is returned as
	 * null, and a non-null array must be at least 11 long.
	 */
	public byte[] getDefData(byte[] bytes, int content, int length) {
		if (bytes != null) {
			bytes[0] = Strat_Bit_0;
			bytes[1] = Strat_Bit_1;
			bytes[2] = Strat_Bit_2;
			// length is split into hundreds and remainder
			bytes[3] = (byte) (length / 100);
			bytes[4] = (byte) (length % 100);
			bytes[5] = 0x00;
			bytes[6] = APP_ID_1;
			bytes[7] = 0x00;
			bytes[8] = LOCAL_ID_1;
			bytes[9] = 0x00;

			bytes[10] = (byte) content;
			bytes[bytes.length - 1] = Stop_Bit_0;
		}
		return bytes;
	}

	/**
	 * Snake version request of 20 bytes: payload indexes 11 to 14 stay zero and the trailer fills
	 * 15 to 19.
	 */
	public byte[] sendGetSnakeVerCMD() {
		byte[] versionData = new byte[20];
		versionData = getSnakeDefData(versionData, GET_SNAKE_VER_TYPE,
				versionData.length);
		return versionData;

	}

	/**
	 * Pairs channels two by two: an even index maps to the next channel and an odd index to the
	 * previous one, so 4 gives 5 and 5 gives 4.
	 */
	public int getLinkPos(int index) {
		int next = index + 1;
		// even index pairs with the following channel, odd with the previous
		return next % 2 != 1 ? index - 1 : next;
	}

	/**
	 * Narrows each char to a byte, keeping only its low eight bits. An empty string yields null,
	 * which sendDca turns into a blank name.
	 */
	public byte[] getAscIIBytes(String str) {
		if (str.length() > 0) {
			byte[] asciData = new byte[str.length()];
			for (int i = 0; i < str.length(); i++) {
				asciData[i] = (byte) str.charAt(i);
			}
			return asciData;
		}
		return null;
	}

	/**
	 * The one-based copy source goes to 11 and 35 click values to 12 to 46. The selected items are
	 * packed into 47 through copyNums, so copySels {1,0,1} gives 0x80 | 0x20 = 0xA0. copySels may
	 * hold at most eight entries, the length of copyNums.
	 */
	public byte[] sendCopy(int index) {
		byte[] copyData = new byte[49];
		byte[] copyDatas = getDefData(copyData, COPY_TYPE, copyData.length);
		copyDatas[11] = (byte) (index + 1);
		for (int i = 0; i < 35; i++) {
			copyDatas[i + 12] = (byte) copy.copyClicks[i];
		}
		// selected items packed as bit flags
		int sel = 0;
		for (int i = 0; i < copy.copySels.length; i++) {
			if (copy.copySels[i] == 1) {
				sel |= copyNums[i];
			}
		}
		copyDatas[47] = (byte) sel;
		return copyDatas;
	}

	/**
	 * type is used directly as the packet type. Indexes 15 to 22 are first set to 97 and then
	 * replaced by the name or by spaces: a name of up to eight bytes is padded with 0x20, and a
	 * missing name gives eight spaces. Thirty-four confirm values fill 27 to 60, indexes 23 to 26
	 * and 61 stay zero, and 62 is the stop byte.
	 */
	public byte[] sendDca(int type, int index, int[] confirmDatas, String name) {
		byte[] dcaData = new byte[63];
		byte[] space = new byte[] { 0x20, // 32
				0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, };
		byte[] asciData = getAscIIBytes(name);
		byte[] dcaDatas = getDefData(dcaData, type, dcaData.length);
		dcaDatas[11] = (byte) (index + 1);
		dcaDatas[12] = (byte) dca.gains[index];
		dcaDatas[13] = (byte) dca.mutes[index];
		dcaDatas[14] = 1;
		for (int i = 0; i < 8; i++) {
			dcaDatas[i + 15] = 97;
		}
		if (asciData != null) {
			System.arraycopy(asciData, 0, dcaDatas, 15, asciData.length);
			if (asciData.length < 8) {
				System.arraycopy(space, 0, dcaDatas, 15 + asciData.length,
						space.length - asciData.length);
			}
		} else {
			for (int i = 0; i < space.length; i++) {
				dcaDatas[i + 15] = space[i];
			}
		}
		for (int i = 0; i < 34; i++) {
			dcaDatas[i + 27] = (byte) confirmDatas[i];
		}
		return dcaDatas;
	}

	/**
	 * Index 11 stays zero; the one-based group, its cached gain and the caller's state follow at
	 * 12 to 14.
	 */
	public byte[] sendActiveGroup(int index, int state) {
		byte[] groupData = new byte[18];
		byte[] groupDatas = getDefData(groupData, ACT_GROUP_TYPE,
				groupData.length);
		groupDatas[12] = (byte) (index + 1);
		groupDatas[13] = (byte) dca.gains[index];
		groupDatas[14] = (byte) state;
		return groupDatas;
	}

	/**
	 * Only the one-based index is sent, at 12; index 11 stays zero.
	 */
	public byte[] sendSynPan(int index) {
		byte[] panData = new byte[16];
		byte[] panDatas = getDefData(panData, SYN_PAN_TYPE, panData.length);
		panDatas[12] = (byte) (index + 1);
		return panDatas;
	}

	/**
	 * The field order differs from sendActiveGroup: type at 11, the group's solo flag at 12, and
	 * the one-based index at 13.
	 */
	public byte[] sendActiveGroupGain(int type, int index) {
		byte[] groupData = new byte[16];
		byte[] groupDatas = getDefData(groupData, ACT_GROUP_GAIN_TYPE,
				groupData.length);
		groupDatas[11] = (byte) type;
		groupDatas[12] = (byte) dca.solos[index];
		groupDatas[13] = (byte) (index + 1);
		return groupDatas;
	}

	/**
	 * Snake header: length and content are split into 256-based high and low bytes at 3-4 and
	 * 9-10, so 458 gives 1 and 202, and GAIN_TYPE gives 0 and 5. The device ids are parsed from
	 * hex strings in Const into bytes, so snake_appId_1 / 256 is 0 and snake_appId_2 % 256 keeps
	 * its own value. The last five bytes are a fixed trailer ending in the stop byte, so the
	 * payload must end by index length minus 6.
	 */
	public byte[] getSnakeDefData(byte[] bytes, int content, int length) {
		byte snake_appId_1 = convertStr2Hex(Const.DEVID_1),
		snake_appId_2 = convertStr2Hex(Const.DEVID_2);
		if (bytes != null) {
			bytes[0] = Strat_Bit_0;
			bytes[1] = Strat_Bit_1;
			bytes[2] = Strat_Bit_2;
			bytes[3] = (byte) (length / 256);
			bytes[4] = (byte) (length % 256);
			bytes[5] = 0x00;
			bytes[6] = SNAKE_APP_ID_2;
			bytes[7] = (byte) (snake_appId_1 / 256);
			bytes[8] = (byte) (snake_appId_2 % 256);
			bytes[9] = (byte) (content / 256);
			bytes[10] = (byte) (content % 256);
			// fixed trailer
			bytes[bytes.length - 5] = (byte) 0xaa;
			bytes[bytes.length - 4] = (byte) 0x09;
			bytes[bytes.length - 3] = (byte) 0x6c;
			bytes[bytes.length - 2] = (byte) 0xaa;
			bytes[bytes.length - 1] = Stop_Bit_0;
		}
		return bytes;
	}

	/**
	 * Writes the same header as getSnakeDefData 25 bytes further in, at 25 to 35, while the
	 * trailer stays at the end of the array. The array must be at least 41 bytes, and indexes 0 to
	 * 24 are left to the caller.
	 */
	public byte[] getSnakeSperateDefData(byte[] bytes, int content, int length) {
		byte snake_appId_1 = convertStr2Hex(Const.DEVID_1),
		snake_appId_2 = convertStr2Hex(Const.DEVID_2);
		if (bytes != null) {
			bytes[25] = Strat_Bit_0;
			bytes[26] = Strat_Bit_1;
			bytes[27] = Strat_Bit_2;
			bytes[28] = (byte) (length / 256);
			bytes[29] = (byte) (length % 256);
			bytes[30] = 0x00;
			bytes[31] = SNAKE_APP_ID_2;
			bytes[32] = (byte) (snake_appId_1 / 256);
			bytes[33] = (byte) (snake_appId_2 % 256);
			bytes[34] = (byte) (content / 256);
			bytes[35] = (byte) (content % 256);
			bytes[bytes.length - 5] = (byte) 0xaa;
			bytes[bytes.length - 4] = (byte) 0x09;
			bytes[bytes.length - 3] = (byte) 0x6c;
			bytes[bytes.length - 2] = (byte) 0xaa;
			bytes[bytes.length - 1] = Stop_Bit_0;
		}
		return bytes;
	}

	/**
	 * Variant of getSnakeDefData with fixed ids: SNAKE_APP_ID_2 at 6, zero at 7 and
	 * SNAKE_LOCAL_ID_2 at 8, so it does not read Const.
	 */
	public byte[] getSnakeAckDefData(byte[] bytes, int content, int length) {

		if (bytes != null) {
			bytes[0] = Strat_Bit_0;
			bytes[1] = Strat_Bit_1;
			bytes[2] = Strat_Bit_2;
			bytes[3] = (byte) (length / 256);
			bytes[4] = (byte) (length % 256);
			bytes[5] = 0x00;
			bytes[6] = SNAKE_APP_ID_2;
			bytes[7] = 0;
			bytes[8] = SNAKE_LOCAL_ID_2;
			bytes[9] = (byte) (content / 256);
			bytes[10] = (byte) (content % 256);
			bytes[bytes.length - 5] = (byte) 0xaa;
			bytes[bytes.length - 4] = (byte) 0x09;
			bytes[bytes.length - 3] = (byte) 0x6c;
			bytes[bytes.length - 2] = (byte) 0xaa;
			bytes[bytes.length - 1] = Stop_Bit_0;
		}
		return bytes;
	}

	/**
	 * index is sent raw at 11, followed by its section and selection mode from getCHSection and
	 * getCHSelMode, so index 17 gives section 1 and mode 1; type goes to 14.
	 */
	public byte[] sendSnakeGain(int index, int type) {

		byte[] changeButtonData = new byte[20];
		changeButtonData = getSnakeDefData(changeButtonData, GAIN_TYPE,
				changeButtonData.length);
		changeButtonData[11] = (byte) index;
		changeButtonData[12] = getCHSection(index);
		changeButtonData[13] = getCHSelMode(index);
		changeButtonData[14] = (byte) type;
		return changeButtonData;
	}

	/**
	 * The name fills 11 to 26, padded with spaces to 16 bytes, and ends just before the trailer at
	 * 27.
	 */
	public byte[] sendSnakeChangeDevName(byte[] asciData) {
		byte[] devNameData = new byte[32];
		byte[] devNameDatas = getSnakeDefData(devNameData, CHANGE_DANTE_TYPE,
				devNameData.length);
		byte[] space = new byte[] { 0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, // 16 32
		};
		System.arraycopy(asciData, 0, devNameDatas, 11, asciData.length);
		if (asciData.length < 16) {
			System.arraycopy(space, 0, devNameDatas, 11 + asciData.length,
					space.length - asciData.length);
		}

		return devNameDatas;

	}

	/**
	 * index and type are sent raw at 11 and 12 ahead of the trailer at 13 to 17.
	 */
	public byte[] sendSnakeV48(int index, int type) {
		byte[] v48Data = new byte[18];
		v48Data = getSnakeDefData(v48Data, V48_TYPE, v48Data.length);
		v48Data[11] = (byte) index;
		v48Data[12] = (byte) type;
		return v48Data;
	}

	/**
	 * The name is first copied into the local template of 16 spaces, so unused positions stay
	 * 0x20, and the whole template then goes to 12 to 27 ahead of the trailer at 28. The template
	 * is a new array on each call, so nothing carries over between calls, and customString must be
	 * at most 16 bytes.
	 */
	public byte[] sendSnakeSavePreset(int presetAxis, byte[] customString) {
		byte[] snakesavePresetdata = new byte[33];
		snakesavePresetdata = getSnakeDefData(snakesavePresetdata,
				SNAKE_SAVE_TYPE, snakesavePresetdata.length);
		byte[] space = new byte[] { 0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, //
				0x20, // 16 32
		};
		snakesavePresetdata[11] = (byte) presetAxis;
		System.arraycopy(customString, 0, space, 0, customString.length);
		for (int i = 0, j = 12; i < space.length; i++, j++) {
			snakesavePresetdata[j] = (byte) space[i];
		}
		return snakesavePresetdata;
	}

	/**
	 * Fills a 21-byte header at the start of the caller's buffer, in place and without a stop byte
	 * or trailer. Length 500 goes out as 1 and 244, the content pair at 9 and 10 as 0 and 22, and
	 * 475 at 11 and 12 as 1 and 219. flag 0 selects 0x01, 0xD6 at 13-14 and 0 at 16, while any
	 * other flag selects 0x00, 0x05 and 1; indexes 15 and 17 to 20 are fixed.
	 */
	public byte[] getSperatePackData(byte[] cousumbuffer, int flag) {
		byte snake_appId_1 = convertStr2Hex(Const.DEVID_1),
		snake_appId_2 = convertStr2Hex(Const.DEVID_2);
		cousumbuffer[0] = Strat_Bit_0;
		cousumbuffer[1] = Strat_Bit_1;
		cousumbuffer[2] = Strat_Bit_2;
		cousumbuffer[3] = (byte) (500 / 256);
		cousumbuffer[4] = (byte) (500 % 256);
		cousumbuffer[5] = 0x00;
		cousumbuffer[6] = SNAKE_APP_ID_2;
		cousumbuffer[7] = (byte) (snake_appId_1 / 256);
		cousumbuffer[8] = (byte) (snake_appId_2 % 256);
		cousumbuffer[9] = (byte) (0 / 256);
		cousumbuffer[10] = (byte) (22 % 256);
		cousumbuffer[11] = (byte) (475 / 256);
		cousumbuffer[12] = (byte) (475 % 256);
		cousumbuffer[13] = flag == 0 ? (byte) 0x01 : (byte) 0x00;
		cousumbuffer[14] = flag == 0 ? (byte) 0xD6 : (byte) 0x05;
		cousumbuffer[15] = (byte) 0x02;
		cousumbuffer[16] = flag != 0 ? (byte) 0x01 : (byte) 0x00;
		cousumbuffer[17] = (byte) 0xC0;
		cousumbuffer[18] = (byte) 0xa8;
		cousumbuffer[19] = (byte) 0x01;
		cousumbuffer[20] = (byte) 0x73;
		return cousumbuffer;
	}

	/**
	 * Lays out a 458-byte snake scene frame from index 11: the 16-byte device name twice (11 to
	 * 42), then 36 eight-byte name slots with slots 24 to 35 zeroed (43 to 330). Next come 24 v48
	 * flags (331 to 354) and, for each of 24 channels, a group of index, section, selection mode
	 * and gain (355 to 450). The two device id bytes land at 451 and 452, just before the trailer
	 * at 453 to 457, so the layout fills the array exactly.
	 */
	public byte[] sendSnakeLoadScene(SnakeScenData snakeScene) {
		byte[] recallBtatFxdata = new byte[458];
		recallBtatFxdata = getSnakeDefData(recallBtatFxdata, SNAKE_LOAD_NAV_TYPE,
				recallBtatFxdata.length);
		int index = 11;
		for (int i = 0; i < 16; i++)
			recallBtatFxdata[index++] = (byte) snakeScene.devName[i];
		for (int i = 0; i < 16; i++)
			recallBtatFxdata[index++] = (byte) snakeScene.devName[i];
		for (int i = 0; i < 36; i++)
			for (int j = 0; j < 8; j++)
				if (i < 24)
					recallBtatFxdata[index++] = (byte) snakeScene.chNames[i][j];
				else
					recallBtatFxdata[index++] = (byte) 0x00;
		for (int i = 0; i < 24; i++)
			recallBtatFxdata[index++] = (byte) snakeScene.v48s[i];
		for (int i = 0; i < 24; i++) {
			recallBtatFxdata[index++] = (byte) i;
			recallBtatFxdata[index++] = getCHSection((byte) i);
			recallBtatFxdata[index++] = getCHSelMode((byte) i);
			recallBtatFxdata[index++] = (byte) snakeScene.gains[i];
		}
		recallBtatFxdata[index] = convertStr2Hex(Const.DEVID_1);
		recallBtatFxdata[index + 1] = convertStr2Hex(Const.DEVID_2);
		return recallBtatFxdata;

	}

	/**
	 * Parses hex text and narrows it to a byte, so "7F" gives 127 and "80" gives -128. Text that
	 * is not hex, including an empty string, makes Integer.parseInt throw NumberFormatException.
	 */
	public byte convertStr2Hex(String hex) {
		byte ret = 0;
		ret = (byte) Integer.parseInt(hex, 16);
		return ret;
	}

	/**
	 * Twelve channels per section: 0 to 11 give 0, and 12 to 23 give 1.
	 */
	public byte getCHSection(int index) {
		return (byte) (index / 12);
	}

	/**
	 * Groups of four within each twelve-channel section. Below 12 the mode is index / 4, so 0 to
	 * 11 give 0 to 2. For 12 to 23 the quotients 3 to 5 fold back to 0 to 2, so 17 gives 1; from
	 * 24 on, the quotient is returned unchanged.
	 */
	private byte getCHSelMode(int index) {
		int temp = index / 4;
		if (index < 12) {
			return (byte) temp;
		} else {
			switch (temp) {
			case 3:
				return 0;
			case 4:
				return 1;
			case 5:
				return 2;
			default:
				return (byte) temp;
			}
		}
	}

	/**
	 * @param mute
	 * @param pos
	 * @return gainData
	 */
	public byte getGainValue(int mute, int pos) {
		byte data1;
		// Only a mute value of exactly 1 sets bit 7, and any other value is ignored. pos keeps its
		// low seven bits, so mute 1 with pos 100 gives 0xE4, and pos 130 without mute gives 2.
		if (mute == 1) {
			data1 = (byte) ((mute << 7) | ((pos) & 0x7F));
		} else {
			data1 = (byte) ((pos) & 0x7F);
		}
		return data1;
	}

	/**
	 * Maps a GEQ selection slot to its device position: 0 to 3 become 6 to 9, 4 to 7 become 2 to
	 * 5, and 8 becomes 1; any other input also returns 1.
	 */
	public int getRealGeqSelChPos(int index) {
		if (index >= 0 && index <= 3) {
			return index + 6;
		} else if (index == 4) {
			return 2;
		} else if (index == 5) {
			return 3;
		} else if (index == 6) {
			return 4;
		} else if (index == 7) {
			return 5;
		} else if (index == 8) {
			return 1;
		}
		return 1;

	}

	/**
	 * Maps an index to a GEQ send position: 16 to 19 give 6 to 9, 20 to 23 give 2 to 5, and 29 and
	 * every other index give 1.
	 */
	public int getRealGeqSendPos(int index) {
		if (index == 29) {
			return 1;
		}
		if (index >= 16 && index <= 19) {
			return index - 10;
		} else if (index >= 20 && index <= 23) {
			return index - 18;
		}
		return 1;
	}

	/**
	 * Maps a recall slot to a row of the scene's GEQ arrays: 0 gives 8, 1 to 4 give 4 to 7, and 5
	 * to 8 give 0 to 3, so sendLocScenePre reads the rows in the order 8, 4, 5, 6, 7, 0, 1, 2, 3.
	 * Input outside 0 to 8 gives 0.
	 */
	public int getRealRecallGEQCHPos(int index) {
		// recall send
		if (index == 0) {
			return 8;
		}
		if (index >= 1 && index <= 4) {
			return index + 3;
		} else if (index >= 5 && index <= 8) {
			return index - 5;

		}
		return 0;

	}

	/**
	 * Reorders EQ bands for sending: bands 4 and 5 move to 0 and 1, and bands 0 to 3 shift up by
	 * two.
	 */
	public int getRecPageRealEQPos(int index) {
		if (index == 4) {
			return 0;
		} else if (index == 5) {
			return 1;
		}
		return index + 2;
	}

	/**
	 * 1 gives 4, 2 gives 5, and every other index gives index - 3, so 3 gives 0 and 8 gives 5.
	 */
	public int getRecRealEQPos(int index) {
		if (index == 1) {
			return 4;
		} else if (index == 2) {
			return 5;
		}
		return index - 3;
	}
	
	/**
	 * Sends one stored channel preset: the one-based slot at 11 and num as given at 12, then from
	 * 13 the same field order as the live gate, EQ and compressor frames, with delay, attack,
	 * release and band frequencies split by 100. The twelve leading bytes, six bands of six bytes,
	 * and nine bytes of EQ switch and compressor end at index 69, leaving the stop byte at 70.
	 */
	public byte[] sendLocalDspPre(int current,int num,DspLocData dspLocData) {
		//PEQ
		byte[] sendBytes = new byte[71];
		sendBytes = getDefData(sendBytes, LOC_LOAD_PRE_TYPE, sendBytes.length);

		sendBytes[11] = (byte) (current + 1);
		sendBytes[12] = (byte) num;
		
		int index=13;
		sendBytes[index++] = (byte) (dspLocData.invert);
		sendBytes[index++] = (byte) (dspLocData.gain);
		sendBytes[index++] = (byte) (dspLocData.mute);
		sendBytes[index++] = (byte) (dspLocData.delay / 100);
		sendBytes[index++] = (byte) (dspLocData.delay % 100);
		sendBytes[index++] = (byte) (dspLocData.delayOnOff);
		sendBytes[index++] = (byte) (dspLocData.gThres);
		sendBytes[index++] = (byte) (dspLocData.gAttack/100);
		sendBytes[index++] = (byte) (dspLocData.gAttack%100);
		sendBytes[index++] = (byte) (dspLocData.gRelease/100);
		sendBytes[index++] = (byte) (dspLocData.gRelease%100);
		sendBytes[index++] = (byte) (dspLocData.gateOnOff);
		// 6段
		for(int i = 0;i<6;i++){
			sendBytes[index++] = (byte) (dspLocData.eqFilter[i]);
			sendBytes[index++] = (byte) (dspLocData.eqFreq[i]/100);
			sendBytes[index++] = (byte) (dspLocData.eqFreq[i]%100);
			sendBytes[index++] = (byte) (dspLocData.eqFactor[i]);
			sendBytes[index++] = (byte) (dspLocData.eqGain[i]);
			sendBytes[index++] = (byte) (dspLocData.eqBypss[i]);
		}
		sendBytes[index++] = (byte) (dspLocData.eqOnOff);
		sendBytes[index++] = (byte) (dspLocData.cThres);
		sendBytes[index++] = (byte) (dspLocData.cAttack/100);
		sendBytes[index++] = (byte) (dspLocData.cAttack%100);
		sendBytes[index++] = (byte) (dspLocData.cRelease/100);
		sendBytes[index++] = (byte) (dspLocData.cRelease%100);
		sendBytes[index++] = (byte) (dspLocData.cRatio);
		sendBytes[index++] = (byte) (dspLocData.cGain);
		sendBytes[index++] = (byte) (dspLocData.compOnOff);

		return sendBytes;
	}
	
	/**
	 * Thirty-one gains fill 13 to 43 and the on/off flag sits at 44; num is sent as given, while
	 * current is one-based.
	 */
	public byte[] sendLocGeqPre(int current,int num,GeqLocData geqLocData) {
		//GEQ
		byte[] sendBytes = new byte[46];
		sendBytes = getDefData(sendBytes, LOC_LOAD_PRE_TYPE, sendBytes.length);
		sendBytes[11] = (byte) (current + 1);
		sendBytes[12] = (byte) num;
		
		for(int i = 0;i<31;i++){
			sendBytes[i+13] = (byte) (geqLocData.geqGains[i]);
		}
		sendBytes[44] = (byte) (geqLocData.geqOnOff);
		return sendBytes;
	}
	
	/**
	 * Same effect layout as sendFX shifted one byte right: type 5 puts three values at 16 to 18,
	 * and other types put twelve at 14 to 25; current, num and id are all sent one-based.
	 */
	public byte[] sendLocFxPre(int current,int num,int id,FxLocData geqLocDatas) {
		//FX
		byte[] sendBytes = new byte[27];
		sendBytes = getDefData(sendBytes, LOC_LOAD_PRE_TYPE, sendBytes.length);
		sendBytes[11] = (byte) (current + 1);
		sendBytes[12] = (byte) (num+1);
		sendBytes[13] = (byte) (id+1);
		
		if(id!=5){
			for(int i = 0;i<12;i++){
				sendBytes[i+14] = (byte) (geqLocDatas.fxValues[id][i]);
			}
		}else{
			for(int i = 0;i<3;i++){
				sendBytes[i+16] = (byte) (geqLocDatas.fxValues[id][i]);
			}
		}
		

		return sendBytes;
	}
	
	/**
	 * Header-only frame of 13 bytes with DEF_SET_TYPE; index 11 stays zero.
	 */
	public byte[] sendDefSetting(){
		byte[] sendByte = new byte[13];
		sendByte = getDefData(sendByte, DEF_SET_TYPE,
				sendByte.length);
		return sendByte;
	}
	
	/**
	 * Builds a whole-scene frame of 4794 bytes. After getDefData, which writes 2 and 45 for 0xf5,
	 * the length pair is replaced with 0x00 and 0xf5. Each of the 35 channels then takes exactly
	 * 100 bytes from index 12, so the channel section ends at 3512.
	 */
	public byte[] sendLocScenePre(int current,SceneLocData sceneLocData) {
		byte[] sendBytes = new byte[4794];//4794
		sendBytes = getDefData(sendBytes, LOC_LOAD_PRE_TYPE, 0xf5);
		// length field overridden as high/low byte pair
		sendBytes[3] = (byte) 0x00;
		sendBytes[4] = (byte) 0xf5;

		sendBytes[11] = (byte) (current + 1);
		int startIndex = 12;
		// Each channel block holds 12 delay and gate bytes, 36 EQ bytes, 12 bytes of EQ switch,
		// compressor, pan, solo and assign, 4 linkPan, 12 routing, link, input gain, v48, 2 zeros,
		// 8 name bytes, 8 bytes for buses 5 to 8 and 3 zeros. Channels with no value in a section
		// still get zeros, so every block stays 100 bytes and the later offsets stay fixed.
		for(int i = 0;i<35;i++){
			sendBytes[startIndex++] = (byte) sceneLocData.invert[i];
			sendBytes[startIndex++] = (byte) sceneLocData.gain[i];
			sendBytes[startIndex++] = (byte) sceneLocData.mute[i];
			sendBytes[startIndex++] = (byte) sceneLocData.hDelay[i];
			sendBytes[startIndex++] = (byte) sceneLocData.lDelay[i];
			sendBytes[startIndex++] = (byte) sceneLocData.delayOnOff[i];
			sendBytes[startIndex++] = (byte) sceneLocData.gThres[i];
			sendBytes[startIndex++] = (byte) sceneLocData.gAttackH[i];
			sendBytes[startIndex++] = (byte) sceneLocData.gAttackL[i];
			sendBytes[startIndex++] = (byte) sceneLocData.gReleaseH[i];
			sendBytes[startIndex++] = (byte) sceneLocData.gReleaseL[i];
			sendBytes[startIndex++] = (byte) sceneLocData.gateOnOff[i];
			//6段
			for(int j = 0;j<6;j++){
				sendBytes[startIndex++] = (byte) sceneLocData.eqFilter[i][j];
				sendBytes[startIndex++] = (byte) sceneLocData.eqFreqH[i][j];
				sendBytes[startIndex++] = (byte) sceneLocData.eqFreqL[i][j];
				sendBytes[startIndex++] = (byte) sceneLocData.eqFactor[i][j];
				sendBytes[startIndex++] = (byte) sceneLocData.eqGain[i][j];
				sendBytes[startIndex++] = (byte) sceneLocData.eqBypss[i][j];
			}
			
			
			sendBytes[startIndex++] = (byte) sceneLocData.eqOnOff[i];
			sendBytes[startIndex++] = (byte) sceneLocData.cThres[i];
			sendBytes[startIndex++] = (byte) sceneLocData.cAttackH[i];
			sendBytes[startIndex++] = (byte) sceneLocData.cAttackL[i];
			sendBytes[startIndex++] = (byte) sceneLocData.cReleaseH[i];
			sendBytes[startIndex++] = (byte) sceneLocData.cReleaseL[i];
			sendBytes[startIndex++] = (byte) sceneLocData.cRatio[i];
			sendBytes[startIndex++] = (byte) sceneLocData.cGain[i];
			sendBytes[startIndex++] = (byte) sceneLocData.compOnOff[i];
			sendBytes[startIndex++] = (byte) sceneLocData.pan[i];
			sendBytes[startIndex++] = (byte) sceneLocData.solo[i];
			sendBytes[startIndex++] = (byte) sceneLocData.assignMain[i];
			// link pan, only for i<26
			if(i<26){
				sendBytes[startIndex++] = (byte) sceneLocData.linkPan[0][i];
				sendBytes[startIndex++] = (byte) sceneLocData.linkPan[1][i];
				sendBytes[startIndex++] = (byte) sceneLocData.linkPan[2][i];
				sendBytes[startIndex++] = (byte) sceneLocData.linkPan[3][i];
			}else{
				sendBytes[startIndex++] = (byte) 0x00;
				sendBytes[startIndex++] = (byte) 0x00;
				sendBytes[startIndex++] = (byte) 0x00;
				sendBytes[startIndex++] = (byte) 0x00;
			}
			// routing  i<26
			if(i<26)
			{
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[0][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[1][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[2][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[3][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[4][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[9][i];
				
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[0][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[1][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[2][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[3][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[4][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[9][i];

			}else{
				for(int k =0;k<12;k++){
					sendBytes[startIndex++] = (byte) 0x00;
				}
			}
			//link
			sendBytes[startIndex++] = (byte) sceneLocData.link[i];
			// input gain, only for i<24
			if(i<24){
				sendBytes[startIndex++] = getGainValue(sceneLocData.inPrePosts[i], sceneLocData.inValues[i]);
			}else{
				sendBytes[startIndex++] = (byte) 0x00;
			}
			sendBytes[startIndex++] = (byte) sceneLocData.v48[i];
			sendBytes[startIndex++] = (byte) 0x00;
			sendBytes[startIndex++] = (byte) 0x00;
			// name
			for(int k = 0;k<8;k++){
				sendBytes[startIndex++] = (byte) sceneLocData.chNames[i][k];
			}
			// mix 5,6,7,8  i<26
			if(i<26)
			{
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[5][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[6][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[7][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixGains[8][i];
				
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[5][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[6][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[7][i];
				sendBytes[startIndex++] = (byte) sceneLocData.mixPrePosts[8][i];

			}else{
				for(int k =0;k<8;k++){
					sendBytes[startIndex++] = (byte) 0x00;
				}
			}
			sendBytes[startIndex++] = (byte) 0x00;
			sendBytes[startIndex++] = (byte) 0x00;
			sendBytes[startIndex++] = (byte) 0x00;
		
		}

		// Logs the offset reached after the channel blocks, which is 3512 with 100-byte blocks.
		VDebug.println("startindex====="+startIndex);
		// Two effect units, each a 0x01 marker followed by a 12 by 12 grid of values, add 290
		// bytes and end at 3802.
		for(int k= 0;k<2;k++){
			sendBytes[startIndex++] = (byte) 0x01;
			for(int n =0;n<12;n++){
				for(int j =0;j<12;j++){
					if(k==0){

						sendBytes[startIndex++] = (byte) sceneLocData.fx1Values[n][j];
					}else{
						sendBytes[startIndex++] = (byte) sceneLocData.fx2Values[n][j];
					}
				}
			}
		}
		
		// Nine GEQ slots of 31 gains plus an on/off byte each, taken in the row order from
		// getRealRecallGEQCHPos, run up to 4090; thirty output levels packed with their pre/post
		// flag then run up to 4120.
		for(int i =0;i<9;i++){
			int pos = getRealRecallGEQCHPos(i);
			for(int j =0;j<31;j++){
				sendBytes[startIndex++] = (byte) sceneLocData.geqGainData[pos][j];
			}
			sendBytes[startIndex++] = (byte) sceneLocData.geqOnOff[pos];

		}
		for(int i =0;i<30;i++){
			sendBytes[startIndex++] = (byte) getGainValue(sceneLocData.outPrePosts[i], sceneLocData.outValues[i]);
		}
		// Twelve 50-byte DCA records run up to 4720, each holding gain, mute, a fixed 1, a 12-byte
		// name padded or cut to 12 with 0x20 (all spaces when dcaNames is null), and 35 confirm
		// values.
		for(int i = 0;i<12;i++){
			sendBytes[startIndex++] = (byte) sceneLocData.dcaGains[i];
			sendBytes[startIndex++] = (byte) sceneLocData.dcaMutes[i];
			sendBytes[startIndex++] = (byte) 0x01;
			// name padded with spaces to 12 bytes
			for(int j = 0;j<12;j++){
				if(sceneLocData.dcaNames!=null){
					if(j<sceneLocData.dcaNames[i].length){
						sendBytes[startIndex++] = (byte) sceneLocData.dcaNames[i][j];
					}else{
						sendBytes[startIndex++] = (byte) 0x20;
					}
				}else{
					sendBytes[startIndex++] = (byte) 0x20;
				}
				
			}
			for(int j = 0;j<35;j++){
				sendBytes[startIndex++] = (byte) sceneLocData.dcaConfirmDatas[i][j];
			}
		}
		
		// The preset selections, system bytes, five zeros and the two output matrices follow, so
		// the last data byte lands at 4792 and the stop byte that getDefData wrote at 4793 stays
		// intact.
		for(int i = 0;i<35;i++){
			sendBytes[startIndex++] = (byte) sceneLocData.chSelPreDatas[i];
		}
		for(int i = 0;i<2;i++){
			sendBytes[startIndex++] = (byte) sceneLocData.fxSelPreDatas[i];
		}
		for(int i = 0;i<9;i++){
			sendBytes[startIndex++] = (byte) sceneLocData.geqSelPreDatas[i];
		}
		sendBytes[startIndex++] = (byte) sceneLocData.sceneSelPreData;
		sendBytes[startIndex++] = (byte) sceneLocData.PFL;
		sendBytes[startIndex++] = (byte) sceneLocData.Lcd;
		sendBytes[startIndex++] = (byte) sceneLocData.Knob;
		sendBytes[startIndex++] = (byte) sceneLocData.sysPage;
		sendBytes[startIndex++] = (byte) 0x00;
		sendBytes[startIndex++] = (byte)0x00;
		sendBytes[startIndex++] = (byte)0x00;
		sendBytes[startIndex++] = (byte)0x00;
		sendBytes[startIndex++] = (byte)0x00;
		
		
		for(int i =0;i<8;i++){
			sendBytes[startIndex++] = (byte) sceneLocData.outMatrixL[i];
		}
		for(int i =0;i<8;i++){
			sendBytes[startIndex++] = (byte) sceneLocData.outMatrixR[i];
		}
		return sendBytes;
	}
	
}
