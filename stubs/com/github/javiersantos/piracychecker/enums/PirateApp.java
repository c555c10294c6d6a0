// Stand-in for the piracy checker library's PirateApp: a pirate app found on the device (none here).
package com.github.javiersantos.piracychecker.enums;

public class PirateApp {
}
