/*
 * Collects devices found by UDP discovery: a list of IP strings without duplicates, plus maps from
 * IP to MAC, model and name. getInstance creates the single instance and the four shared static
 * collections together, so the collections exist only after its first call. The add and get
 * methods fill and read these collections, keyed by the IP string. sendUdp empties all four, then
 * starts two UdpDetectUtil probes, each with its own ports and byte arrays.
 */
package com.obdemex.yingshenwen.dm248.domain;

import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.UdpDetectUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class IpManager {

	private static HashMap<String, String> macDatas;
	private static HashMap<String,String> deviceDatas;  //设备型号
	private static HashMap<String,String> nameDatas;   //设备名称
	private static ArrayList<String> ipDatas;
	private boolean isExist;
	private static IpManager manager;
	
	
	
	public static final String HAF11 = "HF-A11ASSISTHREAD";
	public static final byte[] IP120 = {0x01,0x02,0x00,0x0C,0x00,0x00,0x00,0x00,0x00,0x01,(byte)0xFF,0x11};
	public static final byte[] IP120_REC_COMMAND = {0x31,0x39,0x32,0x2E,0x31,0x36,0x38,0x2E,0x31,0x2E,0x31,0x30,0x31,0x2C,0x41,0x43,0x43,
		0x46,0x32,0x33,0x35,0x45,0x34,0x41,0x36,0x30,0x2C};
	
	public static final byte[] HAF11_REC_COMMAND = {0x48,0x46,0x2D,0x41,0x31,0x31,0x41,0x53,0x53,0x49,0x53,0x54,0x48,0x52,0x45,0x41,0x44};
	
	
	
	
	
	private IpManager() {
	}
	
	public static IpManager getInstance(){
		if(manager == null){
			manager = new IpManager();
			ipDatas = new ArrayList<String>();
			macDatas = new HashMap<String, String>();
			deviceDatas = new HashMap<String, String>();
			nameDatas = new HashMap<String, String>();
		}
		return manager;
	}
	
	/**
	 * A linear scan compares each stored string with equals; isExist ends true on a match, and
	 * otherwise keeps the false set by the last comparison, so the IP is appended only when it is
	 * absent. Example: with [a, b], adding b matches at index 1 and nothing is appended; adding c
	 * appends it, giving [a, b, c].
	 */
	public void addIP(String ip){
		if(ipDatas.size() != 0){
			for(int i = 0;i < ipDatas.size(); i++){
				if(ipDatas.get(i).equals(ip)){
					isExist = true;
					break;
				}else{
					isExist  = false;
				}
			}
			
			if(!isExist){
				ipDatas.add(ip);
			}
			
		}else{
			ipDatas.add(ip);
		}
		
	}
	
	public HashMap<String, String> getNamesList(){
		if(nameDatas != null)
			return nameDatas;
		else {
			return null;
		}
	}
	
	
	public ArrayList<String> getIpAddress(){
		if(ipDatas != null){
			return ipDatas;
		}else {
			return null;
		}
	}
	
	/**
	 * Adding the same IP again overwrites the earlier value; addName and addDeviceName behave the
	 * same way.
	 */
	public void addMac(String ip,String mac){  ///add mac value
		if(macDatas != null){
			macDatas.put(ip, mac);
		}
	}
	
	public void addName(String ip,String name){  //add name value
		if(nameDatas != null){
			nameDatas.put(ip, name);
		}
	}
	
	/**
	 * For an IP that is not in the map, HashMap.get returns null; the empty string is returned
	 * only when the map itself is absent.
	 */
	public String getName(String ip){
		if(nameDatas != null){
			return nameDatas.get(ip);
		}
		return "";
	}
	
	public String getMacAddress(String ip){
		if(macDatas != null)
			return macDatas.get(ip);
		else {
			return null;
		}
	}
	
	
	public void addDeviceName(String ip,String device){
		if(deviceDatas != null){
			deviceDatas.put(ip, device);
		}
	}
	
	public String getDevice(String ip){
		if(deviceDatas != null){
			return deviceDatas.get(ip);
		}else {
			return null;
		}
	}
	
	
	public void clearDatas(){
		if(ipDatas != null){
			ipDatas.clear();
		}
		
		if(macDatas != null){
			macDatas.clear();
		}
		
		if(deviceDatas != null){
			deviceDatas.clear();
		}
		
		if(nameDatas != null){
			nameDatas.clear();
		}
	}
	
	
	/**
	 * Clearing first makes each discovery round start from empty collections; manager is the
	 * static instance, so getInstance must already have run or this throws a NullPointerException.
	 */
	public void sendUdp(){
		manager.clearDatas();
		// The first probe gets the discovery address, port 48899 twice, the bytes of HAF11 and the
		// HAF11_REC_COMMAND table.
		UdpDetectUtil MAF11_udp = new UdpDetectUtil(Const.DISCOVERY_ADDR, 48899,48899,HAF11.getBytes(),HAF11_REC_COMMAND);
		// The second probe uses ports 5005 and 8000 with the two IP120 byte tables.
		UdpDetectUtil IP120_udp = new UdpDetectUtil(Const.DISCOVERY_ADDR, 5005,8000,IP120,IP120_REC_COMMAND);
		MAF11_udp.startDetect();
		IP120_udp.startDetect();
	}
	
	
	
	
}
