// Stand-in for ProfileInstaller's DexProfileData: one dex file's part of a profile (only named as a type).
package app.assets;

public class ProfileEntry {
}
