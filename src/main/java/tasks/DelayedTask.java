/*
 * Runnable that changes dashboard state when its delay ends; only work 3 has an effect.
 */
package tasks;

import com.ralrorel.multiappuninstaller.activities.DashboardActivity;

/**
 * Work posted for later on the dashboard; the int picks the work. 3 ends the back-press window,
 * so the next back toasts again.
 */
public class DelayedTask implements Runnable {

    public final DashboardActivity target;
    public final int work;

    public DelayedTask(DashboardActivity target, int work) {
        this.target = target;
        this.work = work;
    }

    @Override
    public void run() {
        // Any work value other than 3 falls through and does nothing.
        switch (work) {
            case 3:
                target.backPressedOnce = false;
                break;
        }
    }
}
