#!/usr/bin/env bash
# The release the server stand-in offers in tests (-Dstandin.updates=DIR), made once per build directory:
#   lanvivik-0.5.6.apk  the app's package, versionCode 32 / versionName 0.5.6 (newer than the manifest's
#                       31 / 0.5.5), an empty native library for each ABI the manifest offers, signed
#                       (APK Signature Scheme v2/v3: Robolectric can't read a JAR signature) with release.p12
#   release.properties  what the stand-in's version.json states about it
# Needs Debian's apksigner. usage: standin-apk.sh <dir> [aapt] [framework-res.apk]
set -euo pipefail
DIR=$1
AAPT=${2:-aapt}
FW=${3:-/usr/share/android-framework-res/framework-res.apk}
APK=lanvivik-0.5.6.apk
[ -f "$DIR/$APK" ] && [ -f "$DIR/release.properties" ] && exit 0
rm -rf "$DIR" && mkdir -p "$DIR/src"
cd "$DIR/src"
cat > AndroidManifest.xml <<'EOF'
<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="ru.lanvivik.android" android:versionCode="32" android:versionName="0.5.6">
  <uses-sdk android:minSdkVersion="26" android:targetSdkVersion="33"/>
  <application android:label="LanviVik"/>
</manifest>
EOF
"$AAPT" package -f -M AndroidManifest.xml -I "$FW" -F app.apk
for abi in arm64-v8a armeabi-v7a x86_64; do
  mkdir -p lib/$abi && : > lib/$abi/libstandin.so
  "$AAPT" add app.apk lib/$abi/libstandin.so >/dev/null
done
keytool -genkeypair -keystore release.p12 -storetype PKCS12 -storepass standin -alias release \
  -keyalg RSA -keysize 2048 -validity 3650 -dname CN=LanviVik
apksigner sign --ks release.p12 --ks-pass pass:standin --ks-key-alias release --min-sdk-version 26 --v4-signing-enabled false --out "../$APK" app.apk
printf 'version=0.5.6\nversion_code=32\nmin_sdk=26\napk=%s\nnotes=Faster connect\\nFixes\n' "$APK" > ../release.properties
