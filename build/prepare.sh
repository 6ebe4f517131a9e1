#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs are copied into target/aars: unpacks them,
# puts each AAR's classes on the class path (target/classes; androidx.test's on the test path)
# and makes R and the resource package (target/resources.ap_) with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=()
pkgs=com.symerel.drawinglib:com.symerel.videolib:com.symerel.appdemo:com.luck.picture.lib
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
for file in $t/aars/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  dest=$t/classes
  case "$aar" in */monitor-*) dest=$t/test-classes ;; esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $dest
  [ $dest = $t/classes ] || continue
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$pkgs"
# aapt refuses the assets' non-ASCII folder names, so the assets join the package afterwards.
jar uMf $t/resources.ap_ -C src/main assets
