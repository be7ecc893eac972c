<html><table><tbody>
<tr><th>Market</th><th>Commodity</th><th>Variety</th><th>Min</th><th>Max</th><th>Modal</th><th>Date</th></tr>
<tr><td>Azadpur</td><td>Onion</td><td>Red</td><td>1800</td><td>2600</td><td>2200</td><td>15/12/2026</td></tr>
<tr><td>Lasalgaon</td><td>Onion</td><td>Red</td><td>1700</td><td>2500</td><td>2100</td><td>15/12/2026</td></tr>
<tr><td>Agra</td><td>Potato</td><td>Desi</td><td>900</td><td>1200</td><td>1050</td><td>15/12/2026</td></tr>
<tr><td>Kota</td><td>Wheat</td><td>Lokwan</td><td></td><td></td><td></td><td>15/12/2026</td></tr>
</tbody></table></html>
