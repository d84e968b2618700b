// Stand-in for Umeng's share SDK (not served by any registry here): what a share reports back.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
