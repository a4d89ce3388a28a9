/*
 * Runs shell commands on a worker pool and chains their results through EventBus to gather MAC
 * addresses and check IGMP support. A ping to one address posts PingSucEvent whatever its exit
 * status. The singleton's main-thread subscriber then reads /proc/net/arp, stores those lines in
 * results and posts NormalSearchEvent. That event's handler, getMac, puts IP and MAC pairs into
 * SnakeIpManager and posts FreshMacEvent once it has run as many times as SnakeIpManager holds
 * addresses. setPool must supply an executor before the first execute, because execute reads
 * sCachedThreadPool without a null check.
 */
package com.obdemex.yingshenwen.dm248.utils;

import android.util.Log;

import com.obdemex.yingshenwen.dm248.domain.SnakeIpManager;
import com.obdemex.yingshenwen.dm248.event.AboutDiaEvent;
import com.obdemex.yingshenwen.dm248.event.FreshMacEvent;
import com.obdemex.yingshenwen.dm248.event.IGMPEvent;
import com.obdemex.yingshenwen.dm248.event.NormalSearchEvent;
import com.obdemex.yingshenwen.dm248.event.PingSucEvent;
import com.obdemex.yingshenwen.dm248.event.ShowSupportWarnEvent;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 运行命令帮助类
 * </pre>
 */
public class CommandUtils {

    /**
     * Run flags passed to execute as runtime_flag to choose which event follows a run; PING_SUC
     * marks the ARP-table read, not a ping.
     */
    public static final int PING = 0;
    public static final int PING_SUC = 1;
    public static final int IGMP = 2;

    /**
     * Set by setPool; execute replaces it with a fixed pool of three threads if it has been shut
     * down.
     */
    public ExecutorService sCachedThreadPool;
    private static CommandUtils utils;
    /**
     * Lines from the latest ARP read, written on a pool thread and read by getMac on the main
     * thread after NormalSearchEvent.
     */
    private List<String> results;
    private String TAG = "haha";
    private String COMMAND_SH = "sh";
    private String COMMAND_LINE_END = "\n";
    private String COMMAND_EXIT = "exit\n";
    private boolean ISDEBUG = true;
    private int RUNTIME_PING = 3;
    private int NORMAL_SERCH = 4;
    private int SUPPORT_SHOW = 5;
    private int ENERGY_SHOW = 6;
    private String IP = "";
    private static Pattern patternIp;
    private static Pattern patternMac;
    private static String regexIp = "\\d{1,3}.\\d{1,3}.\\d{1,3}.\\d{1,3}";
    /**
     * Six colon-separated pairs of word characters, as in aa:bb:cc:dd:ee:ff; compiled once in
     * getInstance.
     */
    private static String regexMac = "\\w{2}:\\w{2}:\\w{2}:\\w{2}:\\w{2}:\\w{2}";

    private CommandUtils() {
    }

    public static CommandUtils getInstance() {
        if (utils == null) {
            utils = new CommandUtils();
            if (!EventBus.getDefault().isRegistered(utils))
                EventBus.getDefault().register(utils);
            patternIp = Pattern.compile(regexIp);
            patternMac = Pattern.compile(regexMac);
        }
        return utils;
    }

    /**
     * Counts getMac calls since the last FreshMacEvent and is compared with SnakeIpManager's
     * address count.
     */
    public static int findIPCount = 0;

    /**
     * Stores IP and runs ping with a three-second deadline (-w 3) on the quoted address under the
     * PING flag.
     */
    public void executePing(final int PING_SUC,String IP) {
        this.IP = IP;
        execute("ping -w 3 " + shellQuote(IP), PING);
    }

    /**
     * Wraps the argument in single quotes and turns each embedded quote into '\'' so sh reads it
     * as one literal word; a'b becomes 'a'\''b', and null becomes 'null' through String.valueOf.
     */
    private static String shellQuote(String arg) {
        return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
    }

    /**
     * The parameter shadows the IGMP constant and is passed on as the run flag, so only a caller
     * passing IGMP gets the IGMP events.
     */
    public void executeIgmp(final int IGMP) {
        execute("cat /proc/net/igmp" , IGMP);
    }

    private void execute(final String reader, final int runtime_flag) {
        execute(new String[]{reader} , runtime_flag);
    }


    /**
     * @param commands 设备指令
     */
    public void execute(final String[] commands , final int runtime_flag) {
        // A shut-down pool is swapped for a new one; a null pool is not handled here, so setPool
        // must be called first.
        if (sCachedThreadPool.isShutdown()) {
            sCachedThreadPool = Executors.newFixedThreadPool(3);
        }

        sCachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Each run fills its own list; an ARP read hands its list to getMac when it ends.
                final List<String> runResults = new ArrayList<>();
                int status = -1;
                // Nothing to run means no shell and no event.
                if (commands == null || commands.length == 0) return;

                VDebug.println("execute command start : " + commands);

                Process process = null;
                DataOutputStream os = null;
                BufferedReader successReader = null;
                BufferedReader errorReader = null;
                StringBuilder errorMsg = null;
                try {
                    // One sh process receives each non-null command with a newline, then exit, so
                    // the shell ends and waitFor can return.
                    process = Runtime.getRuntime().exec(COMMAND_SH);
                    os = new DataOutputStream(process.getOutputStream());

                    for (String command : commands) {
                        if (command == null) continue;
                        os.write(command.getBytes());
                        os.writeBytes(COMMAND_LINE_END);
                        os.flush();
                    }
                    os.writeBytes(COMMAND_EXIT);
                    os.flush();

                    // After exit with no argument, sh's exit code is that of the last command;
                    // only the IGMP branch reads it.
                    status = process.waitFor();

                    errorMsg = new StringBuilder();

                    // Both streams are read only after the process ends; stderr lines are joined
                    // without separators for the final log line.
                    successReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                    String lineStr;

                    while ((lineStr = successReader.readLine()) != null) {
                        runResults.add(lineStr);
                        VDebug.println(" command line item : " + lineStr);
                    }
                    VDebug.println(" command line item result.size: " + runResults.size());

                    while ((lineStr = errorReader.readLine()) != null) {
                        errorMsg.append(lineStr);
                    }
                    // Posted whatever ping's exit status, so every ping that ran without an
                    // exception leads to one ARP read.
                    if (runtime_flag == PING) {
                        EventBus.getDefault().post(new PingSucEvent());
                    }
                    // Replacing results before the post hands this run's lines to getMac.
                    if (runtime_flag == PING_SUC){
                        results = runResults;
                        EventBus.getDefault().post(new NormalSearchEvent());
                    }
                    // Exit status 1 from cat posts ShowSupportWarnEvent and any other status posts
                    // AboutDiaEvent; IGMPEvent then carries true unless the status was 1.
                    if (runtime_flag == IGMP){
                        if (status==1){
                            //igmp监听 未启用
                            EventBus.getDefault().post(new ShowSupportWarnEvent());
                        }else {
                            //igmp监听 已启用
                            EventBus.getDefault().post(new AboutDiaEvent());
                        }
                        EventBus.getDefault().post(new IGMPEvent(status!=1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // A failed close is printed, but destroy still runs.
                    try {
                        if (os != null) {
                            os.close();
                        }
                        if (successReader != null) {
                            successReader.close();
                        }
                        if (errorReader != null) {
                            errorReader.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (process != null) {
                        process.destroy();
                    }
                }
                // errorMsg is still null here if exec or the writes threw.
                VDebug.println(String.format(Locale.CHINA, "execute command end,errorMsg:%s,and status %d: ",errorMsg ,status));
            }
        });
    }

    private void getMac() {
        findIPCount++;
        List<String> lines = results;
        for (int i = 0; i < lines.size(); i++) {
            String msg = lines.get(i);
            ISDEBUG = true;
            Matcher matcher = patternIp.matcher(msg);
            Matcher matcher1 = patternMac.matcher(msg);
            if (matcher.find()) {
                if (matcher1.find()) {
                    SnakeIpManager.getInstance().addMac(matcher.group(0), matcher1.group(0).toUpperCase().replace(":", "-"));
                }
            }
        }
        // With three stored addresses, the third call posts FreshMacEvent and sets the counter
        // back to zero.
        if (findIPCount == SnakeIpManager.getInstance().getIpAddress().size()) {
            EventBus.getDefault().post(new FreshMacEvent());
            findIPCount = 0;
        }
    }

    public void debug(String msg) {
        if (ISDEBUG) {
            Log.d(TAG, msg);
        }
    }

    /**
     * A null pool is ignored and the current one kept; returning this allows
     * getInstance().setPool(pool).
     */
    public CommandUtils setPool(ExecutorService sCachedThreadPool) {
        if (sCachedThreadPool!=null){
            this.sCachedThreadPool = sCachedThreadPool;
        }
        return this;
    }

    /**
     * Main-thread handler for each PingSucEvent; the event carries no address, so each ping yields
     * one full ARP read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecPingSucEvent(PingSucEvent event) {
        VDebug.println("onRecPingSucEvent");
        execute("cat /proc/net/arp" , PING_SUC);
    }

    /**
     * Main-thread handler that parses the lines stored by the latest ARP read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNormalSearchEvent(NormalSearchEvent event) {
        getMac();
    }
}
