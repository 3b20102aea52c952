#!/usr/bin/env bash
# Compile the Android resources with Debian's aapt (v1) against framework-res.apk (API 29).
# Args: <basedir> <build dir>.  Outputs: <build>/generated-sources/r/**/R.java (non-final ids,
# one R per package) and <build>/aapt/resources.ap_ (linked resource table + compiled XML).
set -euo pipefail
BASE="$1"; BUILD="$2"
AAPT="${AAPT:-aapt}"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
GEN="$BUILD/generated-sources/r"
OUT="$BUILD/aapt"
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT"

# Packages of this app (besides the manifest's) whose code reads its own R.
EXTRA=(com.evmerex.base com.evmerex.home com.evmerex.main com.evmerex.mine com.evmerex.msg com.opera.olist.video
       com.evmerex.school com.evmerex.sign com.evmerex.tribe
       androidx.databinding.library androidx.databinding.library.baseAdapters
       # the stand-ins' packages (stubs/) whose code the app reads R of
       com.luck.picture.lib)

# -S order: app first, then the stand-ins' res (stubs/res), then every unpacked AAR.
RES=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
for aar in "$BUILD"/aars/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && EXTRA+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then RES+=(-S "${aar%/}/res"); fi
done
PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES[@]}" \
  -J "$GEN" --extra-packages "$PKGS" -F "$OUT/resources.ap_"
