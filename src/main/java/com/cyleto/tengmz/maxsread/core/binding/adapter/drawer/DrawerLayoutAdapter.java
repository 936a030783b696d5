/*
 * Registers one listener on the DrawerLayout per call. Slides and state changes are ignored, and
 * only completed opens and closes reach the command.
 */
package com.cyleto.tengmz.maxsread.core.binding.adapter.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;

/**
 * Tells a view model when its drawer opens (true) or closes (false).
 */
public class DrawerLayoutAdapter {

    /**
     * Each call adds another listener, which is not removed here. A null command still adds one,
     * which then does nothing.
     */
    public static void setDrawerCommand(DrawerLayout drawerLayout, final BindingCommand<Boolean> drawerCommand) {
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (drawerCommand != null) {
                    drawerCommand.execute(true);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (drawerCommand != null) {
                    drawerCommand.execute(false);
                }
            }
        });
    }
}
